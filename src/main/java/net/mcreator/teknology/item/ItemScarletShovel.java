/*
 * Registers a shovel item built on a Forge-added tool material in the main creative tab.
 * initElements queues a factory for an anonymous ItemSpade subclass, and Forge injects the
 * registered item into the holder field declared at the end of the class. registerModels then
 * binds that item to its inventory model.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag public class ItemScarletShovel extends ElementsTeknologyMod.ModElement
{
    public ItemScarletShovel(ElementsTeknologyMod instance)
    {
        super(instance, 456);
    }

    @Override public void initElements()
    {
        // Material arguments are harvest level 4, 2250 uses, efficiency 9, attack damage 3.5 and
        // enchantability 17.
        elements.items.add(() -> new ItemSpade(EnumHelper.addToolMaterial("SCARLET_SHOVEL", 4, 2250, 9f, 3.5f, 17))
        {
            {
                field_185065_c = -3;
            }

            // Only spade is reported as a tool class, and the level 4 in the map does not reach
            // the caller.
            public Set<String> getToolClasses(ItemStack stack)
            {
                Map<String, Integer> ret = new HashMap<>();
                ret.put("spade", 4);
                return ret.keySet();
            }

        }.func_77655_b("scarlet_shovel").setRegistryName("scarlet_shovel").func_77637_a(TabTeknology.tab));
    }

    @SideOnly(Side.CLIENT) @Override public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:scarlet_shovel", "inventory"));
    }

    @GameRegistry.ObjectHolder("teknology:scarlet_shovel") public static final Item block = null;
}
