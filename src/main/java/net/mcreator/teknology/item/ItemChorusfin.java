/*
 * Registers a stackable food that, after its normal hunger effect, tries on the server to teleport
 * the eater to a random nearby spot. Up to 16 random targets are tried. The first one accepted
 * plays a sound at the departure point and at the player, and if all fail the player stays where
 * they were.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemChorusfin extends ElementsTeknologyMod.ModElement {
    @GameRegistry.ObjectHolder(value = "teknology:chorusfin")
    public static final Item block = null;

    public ItemChorusfin(ElementsTeknologyMod instance) {
        super(instance, 1399);
    }

    public void initElements() {
        // Adds a supplier, so the element list builds the food item itself.
        elements.items.add(() -> new ItemFoodCustom());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:chorusfin", "inventory"));
    }

    public static class ItemFoodCustom extends ItemFood {
        public ItemFoodCustom() {
            // 5 hunger, 0.6 saturation modifier, not wolf food: the same values as the cooked fish
            // items.
            super(5, 0.6f, false);
            this.func_77655_b("chorusfin");
            this.setRegistryName("chorusfin");
            this.func_77637_a(TabTeknology.tab);
            this.func_77625_d(64);
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.EAT;
        }

        @Override
        protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
            super.func_77849_c(stack, worldIn, player);
            // The client returns here, so only the server moves the player.
            if (worldIn.field_72995_K)
                return;

            // Saved before any attempt because a successful teleport moves the player, and the
            // departure sound needs the old spot.
            double x = player.field_70165_t;
            double y = player.field_70163_u;
            double z = player.field_70161_v;

            // Try up to 16 random nearby spots to teleport the player to
            for (int i = 0; i < 16; ++i) {
                // Each horizontal axis spans about ±8 blocks: a draw of 0.75 gives (0.75 - 0.5) *
                // 16 = +4.
                double tx = player.field_70165_t + (player.func_70681_au().nextDouble() - 0.5D) * 16.0D;
                // The vertical offset is nextInt(16) - 8, so -8 to +7, then clamped between 0 and
                // the world height minus 1.
                double ty = MathHelper.func_151237_a(player.field_70163_u + (double) (player.func_70681_au().nextInt(16) - 8), 0.0D, (double) (worldIn.func_72940_L() - 1));
                double tz = player.field_70161_v + (player.func_70681_au().nextDouble() - 0.5D) * 16.0D;

                // Dismounts on every pass before trying, so a riding player can be moved.
                if (player.func_184218_aH())
                    player.func_184210_p();

                // The teleport call reports whether the spot was accepted, and only then does the
                // loop stop.
                if (player.func_184595_k(tx, ty, tz)) {
                    worldIn.func_184148_a(null, x, y, z, SoundEvents.field_187544_ad, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    player.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
                    return;
                }
            }
        }
    }
}
