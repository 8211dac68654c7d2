/*
 * Registers a bow item that fires a full-power arrow as soon as use is released, with no scaling
 * by draw time. Right-click starts use only if an arrow stack is found or the player's
 * field_75098_d flag is set. On release the code looks up ammo again, spawns and configures an
 * arrow on the server, spends ammo by the rules below, plays a sound and damages the bow.
 * func_185060_a finds the ammo and createArrow turns it into an entity.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemExoticBow extends ElementsTeknologyMod.ModElement {

    /**
     * Filled by Forge after registration; registerModels reads it.
     */
    @GameRegistry.ObjectHolder("teknology:exotic_bow")
    public static final Item block = null;

    public ItemExoticBow(ElementsTeknologyMod instance) {
        super(instance, 24);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new RangedItem());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:exotic_bow", "inventory"));
    }

    public static class RangedItem extends ItemBow {

        public RangedItem() {
            func_77656_e(13350);
            func_77655_b("exotic_bow");
            setRegistryName("exotic_bow");
            func_77637_a(TabTeknology.tab);
            func_77625_d(1);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            list.add("§6[Shortbow: Instantly shoots!]");
        }

        @Override
        public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {
            // timeLeft is never read, so the arrow speed and sound pitch are the same however long
            // use was held. Entities that are not players fall through without firing.
            if (entityLiving instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entityLiving;
                // infinite is true when the flag is set or the stack carries enchantment
                // field_185312_x at level 1 or more; it decides whether ammo is spent below.
                boolean infinite = player.field_71075_bZ.field_75098_d
                        || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
                ItemStack ammo = func_185060_a(player);
                // Fires with an empty ammo stack only when infinite; createArrow then falls back
                // to Items.field_151032_g.
                if (!ammo.func_190926_b() || infinite) {
                    float velocity = 1.0f;
                    float power = 1.5f;
                    // The arrow is built and spawned only on the server side; the sound and bow
                    // damage below run on both sides.
                    if (!world.field_72995_K) {
                        EntityArrow arrow = this.createArrow(world, ammo, player);
                        // Launch speed is power × 2 = 3.0 with zero inaccuracy, aimed from the
                        // player's pitch and yaw.
                        arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0f, power * 2.0f, 0.0f);
                        arrow.func_70243_d(true);
                        arrow.func_70239_b(24.0);
                        arrow.func_70240_a(0);
                        arrow.func_70015_d(100);
                        // Worked cases: when not infinite, one ammo is used. When infinite only
                        // through the enchantment, another arrow item still uses one. The
                        // field_151032_g item uses none and marks the arrow CREATIVE_ONLY for
                        // pickup. With the flag set and another arrow item, none is used and
                        // pickup is left as it was.
                        if (!infinite || (ammo.func_77973_b() != Items.field_151032_g && !player.field_71075_bZ.field_75098_d)) {
                            ammo.func_190918_g(1);
                        } else if (ammo.func_77973_b() == Items.field_151032_g) {
                            arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                        }
                        world.func_72838_d(arrow);
                    }
                    // Pitch is 1 / (r × 0.5 + 1) + 0.75 with r in [0,1), so it falls between about
                    // 1.42 and 1.75.
                    world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                            SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0f, 1.0f / (field_77697_d.nextFloat() * 0.5f + 1.0f)
                                    + power / 2.0f);
                    stack.func_77972_a(1, player);
                }
            }
        }

        @Override
        public int func_77626_a(ItemStack stack) {
            // With this limit the shot is driven by releasing use, and the release handler ignores
            // how long use was held.
            return 72000;
        }

        @Override
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.BOW;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
            ItemStack itemstack = player.func_184586_b(hand);
            // This is the release handler's condition without the enchantment, so with the
            // enchantment but no arrows and the flag unset, use never starts.
            boolean hasAmmo = !func_185060_a(player).func_190926_b() || player.field_71075_bZ.field_75098_d;
            if (!hasAmmo) {
                return new ActionResult(EnumActionResult.FAIL, itemstack);
            }
            // Starts using the item so that a later release reaches func_77615_a.
            player.func_184598_c(hand);
            return new ActionResult(EnumActionResult.SUCCESS, itemstack);
        }

        /**
         * Search order is off hand, then main hand, then every inventory slot from index 0, and
         * the first arrow stack wins. When none is found it returns ItemStack.field_190927_a
         * rather than null.
         */
        protected ItemStack func_185060_a(EntityPlayer player) {
            if (this.func_185058_h_(player.func_184586_b(EnumHand.OFF_HAND))) {
                return player.func_184586_b(EnumHand.OFF_HAND);
            }
            if (this.func_185058_h_(player.func_184586_b(EnumHand.MAIN_HAND))) {
                return player.func_184586_b(EnumHand.MAIN_HAND);
            }
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
                ItemStack itemstack = player.field_71071_by.func_70301_a(i);
                if (this.func_185058_h_(itemstack)) {
                    return itemstack;
                }
            }
            return ItemStack.field_190927_a;
        }

        protected boolean func_185058_h_(ItemStack stack) {
            // Any ItemArrow subclass counts as ammo.
            return (Object) stack.func_77973_b() instanceof ItemArrow;
        }

        protected EntityArrow createArrow(World world, ItemStack stack, EntityPlayer shooter) {
            // Falls back to Items.field_151032_g when the stack's item is not an ItemArrow, as
            // with the empty stack passed when infinite and out of ammo.
            ItemArrow itemarrow = (ItemArrow) (Object) ((Object) stack.func_77973_b() instanceof ItemArrow ? stack.func_77973_b()
                    : Items.field_151032_g);
            return itemarrow.func_185052_a(world, stack, shooter);
        }

    }
}
