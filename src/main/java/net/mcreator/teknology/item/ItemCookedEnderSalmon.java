/*
 * Registers cooked_ender_salmon as a plain food with 5 hunger and 0.6 saturation that stacks to
 * 64, eats with the normal animation and adds nothing on eating.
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
public class ItemCookedEnderSalmon extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder(value = "teknology:cooked_ender_salmon")
    public static final Item block = null;

    public ItemCookedEnderSalmon(ElementsTeknologyMod instance) {
        super(instance, 1398);
    }

    public void initElements() {
        // Adds a supplier, so the element list builds the item itself.
        elements.items.add(() -> new ItemFoodCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client only: binds metadata 0 to the inventory model of the same name.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:cooked_ender_salmon", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 5 hunger, 0.6 saturation modifier, not wolf food.
            super(5, 0.6f, false);
            this.func_77655_b("cooked_ender_salmon");
            this.setRegistryName("cooked_ender_salmon");
            this.func_77637_a(TabTeknology.tab);
            // Allows the full stack of 64.
            this.func_77625_d(64);
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }
    }
}
