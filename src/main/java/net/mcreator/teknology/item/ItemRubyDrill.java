/*
 * Registers a rare pickaxe-type drill item in the main creative tab. initElements queues a factory
 * that builds a Forge-added tool material and an anonymous ItemPickaxe subclass. Once the item is
 * registered, Forge injects it into the holder field, which registerModels reads to attach the
 * inventory model.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag public class ItemRubyDrill extends ElementsTeknologyMod.ModElement
{
    public ItemRubyDrill(ElementsTeknologyMod instance)
    {
        super(instance, 1088);
    }

    @Override public void initElements()
    {
        // addToolMaterial gets harvest level 13, 0 uses, efficiency 25, attack damage 20 and
        // enchantability 24. The material is created when the factory runs, not when initElements
        // does.
        elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("RUBY_DRILL", 13, 0, 25, 20f, 24))
        {
            {
                // An instance initializer runs after the ItemPickaxe constructor, so this value
                // replaces whatever that constructor set.
                field_185065_c = -3;
            }

            public Set<String> getToolClasses(ItemStack stack)
            {
                // Only the key set leaves this method, so the level 13 is not part of the result.
                Map<String, Integer> ret = new HashMap<>();
                ret.put("pickaxe", 13);
                return ret.keySet();
            }

            public EnumRarity func_77613_e(ItemStack stack)
            {
                return EnumRarity.RARE;
            }
        }.func_77655_b("ruby_drill").setRegistryName("ruby_drill").func_77637_a(TabTeknology.tab));
    }

    @SideOnly(Side.CLIENT) @Override public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:ruby_drill", "inventory"));
    }

    @GameRegistry.ObjectHolder("teknology:ruby_drill") public static final Item block = null;
}
