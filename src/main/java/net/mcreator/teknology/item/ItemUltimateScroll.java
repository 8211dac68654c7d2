/*
 * Registers an unstackable item that is kept out of every creative tab. Beyond registration and
 * model binding, its only behaviour is a fixed tooltip that lists anvil combining and three
 * abilities with their target item. The item class itself handles no use, anvil or ability logic.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemUltimateScroll extends ElementsTeknologyMod.ModElement
{
    /**
     * Filled by Forge's object-holder injection; the model registration below reads it.
     */
    @GameRegistry.ObjectHolder("teknology:ultimate_scroll")
    public static final Item block = null;

    public ItemUltimateScroll(ElementsTeknologyMod instance)
    {
        super(instance, 1671);
    }

    @Override
    public void initElements()
    {
        elements.items.add((Supplier<Item>) () -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:ultimate_scroll", "inventory"));
    }

    public static class ItemCustom extends Item
    {
        public ItemCustom()
        {
            this.func_77656_e(0);
            // A stack size of 1 and a max damage of 0 give one undamageable scroll per slot.
            this.field_77777_bU = 1;

            this.func_77655_b("ultimate_scroll");
            this.setRegistryName("ultimate_scroll");
            this.func_77637_a(null); // not listed in any creative tab
        }

        /**
         * Zero enchantability keeps enchanting from applying to it, while a zero use duration and
         * a destroy speed of 1.0 leave using and mining at plain defaults.
         */
        public int func_77619_b() { return 0; }
        public int func_77626_a(ItemStack stack) { return 0; }
        public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }

        @Override
        public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
        {
            // The parent's lines come first, then the fixed lines below, where each empty string
            // adds a blank separator line between blocks.
            super.func_77624_a(stack, world, list, flag);

            list.add("Combinable in Anvil");
            list.add("");

            // Section-sign codes set colour and bold within each line, and §r resets formatting
            // before gold is applied again.
            list.add("§6[Ability: Supernova §e§lRIGHT CLICK§r§6]");
            list.add("Deals §c256 §7Magic Damage in a 6 block radius");
            list.add("Can only be applied to §dCelestial §bEdge§7.");
            list.add("");

            list.add("§6[Ability: Cosmic Shield §e§lRIGHT CLICK§r§6]");
            list.add("Grants §eAbsorption §7I for 10 seconds");
            list.add("Can only be applied to §dCelestial §bEdge§7.");
            list.add("");

            list.add("§6[Ability: Wormhole §e§lRIGHT CLICK§r§6]");
            list.add("Teleport up to 10 blocks away");
            list.add("Can only be applied to §dCelestial §bEdge§7.");
        }
    }
}
