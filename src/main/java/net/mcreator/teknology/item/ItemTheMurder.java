/*
 * Registers a music disc item whose sound comes from ElementsTeknologyMod.sounds under
 * "teknology:the_murder", and on the client binds that item to its inventory model.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemTheMurder extends ElementsTeknologyMod.ModElement
{
    @GameRegistry.ObjectHolder("teknology:the_murder")
    public static final Item block = null;

    public ItemTheMurder(ElementsTeknologyMod instance)
    {
        super(instance, 1567);
    }

    @Override
    public void initElements()
    {
        elements.items.add(() -> new ItemTheMurder.MusicDiscItemCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:the_murder", "inventory"));
    }

    public static class MusicDiscItemCustom extends ItemRecord
    {
        public MusicDiscItemCustom()
        {
            // The sound is looked up when the item is constructed, so the entry must already be in
            // the sounds map when the supplier added in initElements runs.
            super("the_murder", ElementsTeknologyMod.sounds.get(new ResourceLocation("teknology:the_murder")));
            this.func_77655_b("the_murder");
            this.setRegistryName("the_murder");
            // Uses the vanilla creative tab field_78026_f rather than TabTeknology.tab.
            this.func_77637_a(CreativeTabs.field_78026_f);
        }
    }
}
