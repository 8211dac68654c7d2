/*
 * Defines a plain food item, emerald_fin, with no effects of its own. initElements queues its
 * constructor for registration, the registry then fills the block holder, and registerModels binds
 * that item to its inventory model. ItemFoodCustom only sets food values, stack size and creative
 * tab, uses the EAT action and reports UNCOMMON rarity.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemEmeraldFin extends ElementsTeknologyMod.ModElement {

    /**
     * Stays null until the registry injects the item, so registerModels must run after
     * registration.
     */
    @GameRegistry.ObjectHolder("teknology:emerald_fin")
    public static final Item block = null;

    public ItemEmeraldFin(ElementsTeknologyMod instance) {
        super(instance, 1368);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemFoodCustom());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(
                block,
                0,
                new ModelResourceLocation("teknology:emerald_fin", "inventory")
        );
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 5 food points and a saturation modifier of 0.6, with false as the third argument.
            super(5, 0.6F, false);
            func_77655_b("emerald_fin");
            setRegistryName("emerald_fin");
            func_77637_a(TabTeknology.tab);
            func_77625_d(64);
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }

        @Override
        public EnumRarity func_77613_e(ItemStack stack) {
            return EnumRarity.UNCOMMON;
        }
    }
}
