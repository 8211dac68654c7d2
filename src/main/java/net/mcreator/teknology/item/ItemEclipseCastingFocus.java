/*
 * Registers the eclipse_casting_focus charm bauble: single stack, no durability, listed in the
 * mod's creative tab. The element queues a factory for the item, Forge injects the registered item
 * into the holder, and the client hook assigns its inventory model. Its passive is described in
 * the tooltip lines.
 */
package net.mcreator.teknology.item;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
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
public class ItemEclipseCastingFocus extends ElementsTeknologyMod.ModElement {
    /**
     * Injected by Forge after the item registered under this name is created; it reads null before
     * then, which is why registerModels must run after registration.
     */
    @GameRegistry.ObjectHolder("teknology:eclipse_casting_focus")
    public static final Item block = null;

    public ItemEclipseCastingFocus(ElementsTeknologyMod instance) {
        super(instance, 1657);
    }

    @Override
    public void initElements() {
        // The supplier defers creating ItemCustom until the element framework invokes it.
        elements.items.add(() -> new ItemCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:eclipse_casting_focus", "inventory"));
    }

    public static class ItemCustom extends Item implements IBauble {
        public ItemCustom() {
            func_77656_e(0); // maxDamage 0
            field_77777_bU = 1; // maxStackSize 1
            func_77655_b("eclipse_casting_focus");
            setRegistryName("eclipse_casting_focus");
            func_77637_a(TabTeknology.tab);
        }

        public BaubleType getBaubleType(ItemStack itemstack) {
            return BaubleType.CHARM;
        }

        /**
         * Constant results that ignore the stack and block state arguments.
         */
        @Override public int func_77619_b() { return 0; }
        @Override public int func_77626_a(ItemStack itemstack) { return 0; }
        @Override public float func_150893_a(ItemStack stack, IBlockState state) { return 1F; }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // The superclass lines come first, followed by four fixed lines; § codes pick colours,
            // §l bolds and §r resets formatting.
            super.func_77624_a(itemstack, world, list, flag);
            list.add("§6[Ability: Eclipsed Benevolence §e§lPASSIVE§r§6]");
            list.add("Grants a base §c+25% §7Magic Damage.");
            list.add("Grants an additional §c+10% §7Magic Damage during the Night.");
            list.add("Grants §a+10% §7Damage Reduction to all sources during the Day.");
        }
    }
}
