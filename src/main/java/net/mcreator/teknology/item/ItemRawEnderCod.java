/*
 * Registers a stackable food item, raw_ender_cod, in the Teknology tab. initElements adds a
 * factory for ItemFoodCustom, and registerModels binds its inventory model through the block field
 * that Forge fills from teknology:raw_ender_cod.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemRawEnderCod extends ElementsTeknologyMod.ModElement {

    @GameRegistry.ObjectHolder("teknology:raw_ender_cod")
    public static final Item block = null;

    public ItemRawEnderCod(ElementsTeknologyMod instance) {
        super(instance, 1383);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemFoodCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:raw_ender_cod", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // The ItemFood arguments are 2 hunger restored, a saturation modifier of 0.4F, and
            // false, so it is not wolf food.
            super(2, 0.4F, false);

            func_77655_b("raw_ender_cod");
            // Must match the holder id above, or block stays null when the model is bound.
            setRegistryName("raw_ender_cod");

            func_77637_a(TabTeknology.tab);
            func_77625_d(64);
        }

        /**
         * Returning EAT gives the eating animation when the item is used.
         */
        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }
    }
}
