/*
 * Defines and registers a bow item that fires three arrows per shot, and sets up its client-side
 * model and animation properties. The mod element supplies a fresh RangedItem to the mod's item
 * list, and the registry later injects the registered instance into the static field, which the
 * client model step then reads. On right-click the item starts being used only if an arrow is
 * found or the player's capability flag is set. When the player lets go, the release method turns
 * the charge time into a velocity and spawns a centre arrow plus two side arrows from one ammo
 * stack. It then plays a sound and calls the bow stack's own update once per shot.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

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
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The number 827 passed to the parent constructor is this element's id within the mod's element
 * list.
 */
@ElementsTeknologyMod.ModElement.Tag
public class ItemFofPiercer extends ElementsTeknologyMod.ModElement {
    
    /**
     * This stays null until the registry injects the item registered under this name, so
     * registerModels must not run before registration has finished.
     */
    @GameRegistry.ObjectHolder("teknology:fof_piercer")
    public static final Item block = null;
    
    public ItemFofPiercer(ElementsTeknologyMod instance) {
        super(instance, 827);
    }
    
    @Override
    public void initElements() {
        // The supplier delays building the item until the element list asks for it, rather than
        // creating it when this element is constructed.
        elements.items.add((Supplier<Item>) () -> new RangedItem());
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:fof_piercer", "inventory"));
        // Register vanilla bow pull and pulling property for animated texture
        block.func_185043_a(new ResourceLocation("pull"), new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
                // With no holder there is no pull, so the texture shows the resting frame.
                if (entity == null) return 0.0F;
                // Returns 0 unless the holder's active stack is this item; otherwise the
                // difference between the stack's count and the holder's count is divided by 10, so
                // a difference of 15 gives 1.5.
                return entity.func_184607_cu().func_77973_b() != stack.func_77973_b() ? 0.0F : (stack.func_77988_m() - entity.func_184605_cv()) / 10.0F;
            }
        });
        block.func_185043_a(new ResourceLocation("pulling"), new IItemPropertyGetter() {
            @Override
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World world, @Nullable EntityLivingBase entity) {
                // This compares stack references, not just item types, so another copy of the same
                // bow never reports 1.0.
                return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
            }
        });
    }
    
    public static class RangedItem extends ItemBow {
        
        public RangedItem() {
            func_77656_e(0); // no durability bar
            func_77655_b("fof_piercer");
            setRegistryName("fof_piercer");
            func_77637_a(TabTeknology.tab);
            func_77625_d(1);
        }
        
        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, list, flag);
            // The line is added after the parent's tooltip lines, and its § prefix is a text
            // formatting code.
            list.add("§6[Multishot: Shoots three arrows!]");
        }
        
        /**
         * Only players can fire this bow; the velocity reaches the curve as 1.5 times the charge,
         * so 10 ticks of charge count as 15, and a result under 0.1 fires nothing and plays no
         * sound.
         */
        public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
            if (!(entityLiving instanceof EntityPlayer)) return;
            EntityPlayer entityplayer = (EntityPlayer) entityLiving;
            boolean infinite = entityplayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            ItemStack itemstack = this.func_185060_a(entityplayer);
            if (!itemstack.func_190926_b() || infinite) {
                int charge = this.func_77626_a(stack) - timeLeft;
                float velocity = ItemBow.func_185059_b((int) (charge * 1.5F));
                if (velocity >= 0.1f) {
                    // Arrows are spawned only when this world flag is false, while the sound and
                    // the stack call below run either way.
                    if (!worldIn.field_72995_K) {
                        // Three arrows, fanned out by 5 degrees of yaw
                        for (int k = -1; k <= 1; k++) {
                            // All three arrows are made from the same ammo stack; if that stack is
                            // empty because the shot is infinite, createArrow falls back to the
                            // base arrow item.
                            EntityArrow entityarrow = this.createArrow(worldIn, itemstack, entityplayer);
                            // k runs -1, 0, 1, so the yaw offsets are -5, 0 and +5 degrees, and
                            // each arrow gets three times the computed velocity as its speed.
                            entityarrow.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z + k * 5, 0.0f, velocity * 3.0f, 1.0f);
                            // Only an exact 1.0, meaning a full charge, sets this flag.
                            if (velocity == 1.0f) {
                                entityarrow.func_70243_d(true);
                            }
                            // Set arrow damage to 48
                            entityarrow.func_70239_b(48.0);
                            // Apply enchantments (Power, Punch, Flame)
                            int powerLvl = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
                            if (powerLvl > 0) {
                                // The enchantment bonus is added on top of the fixed 48, so level
                                // 3 gives 48 + 1.5 + 0.5 = 50.
                                entityarrow.func_70239_b(entityarrow.func_70242_d() + (double) powerLvl * 0.5 + 0.5);
                            }
                            int punchLvl = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
                            if (punchLvl > 0) {
                                entityarrow.func_70240_a(punchLvl);
                            }
                            if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                                entityarrow.func_70015_d(100);
                            }
                            // Ammo is used up when the shot is not infinite, or when the player
                            // lacks the capability flag and the ammo is not the base arrow, so the
                            // enchantment alone never spares special arrows.
                            if (!infinite || (!entityplayer.field_71075_bZ.field_75098_d && itemstack.func_77973_b() != Items.field_151032_g)) {
                                // one arrow pays for all three: taken once, after the last is made from it
                                if (k == 1) {
                                    itemstack.func_190918_g(1);
                                }
                            } else if (itemstack.func_77973_b() == Items.field_151032_g) {
                                // A free base arrow may only be picked up in creative mode; the
                                // side arrows get a stricter setting just below.
                                entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
                            }
                            // This runs after the ammo branch, so it overrides CREATIVE_ONLY for
                            // the two side arrows.
                            if (k != 0) {
                                // the side arrows cost nothing, so they can't be picked up
                                entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
                            }
                            worldIn.func_72838_d(entityarrow);
                        }
                    }
                    // nextFloat lies in [0, 1), so the pitch is about 0.625 to 0.833 plus half the
                    // velocity, about 1.125 to 1.333 at full charge.
                    worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0f, 1.0f / (field_77697_d.nextFloat() * 0.4f + 1.2f) + velocity * 0.5f);
                    // This is called once per release, not once per arrow.
                    stack.func_77972_a(1, entityplayer);
                }
            }
        }
        
        public int func_77626_a(ItemStack stack) {
            // The release method subtracts the remaining time from this value, so the charge
            // counts up from 0 ticks while the item is held.
            return 72000;
        }
        
        public EnumAction func_77661_b(ItemStack stack) {
            return EnumAction.BOW;
        }
        
        @Override
        public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
            ItemStack itemstack = playerIn.func_184586_b(handIn);
            // Only the capability flag can replace ammo here; the enchantment is not checked, so
            // an enchanted bow with no arrows returns FAIL.
            boolean hasAmmo = !this.func_185060_a(playerIn).func_190926_b() || playerIn.field_71075_bZ.field_75098_d;
            if (hasAmmo) {
                playerIn.func_184598_c(handIn);
                return new ActionResult(EnumActionResult.SUCCESS, itemstack);
            }
            return new ActionResult(EnumActionResult.FAIL, itemstack);
        }
        
        /**
         * The search order is off hand, then main hand, then inventory slots from index 0, and the
         * first match wins; if nothing matches, the empty stack is returned.
         */
        protected ItemStack func_185060_a(EntityPlayer player) {
            if (func_185058_h_(player.func_184586_b(EnumHand.OFF_HAND))) {
                return player.func_184586_b(EnumHand.OFF_HAND);
            }
            if (func_185058_h_(player.func_184586_b(EnumHand.MAIN_HAND))) {
                return player.func_184586_b(EnumHand.MAIN_HAND);
            }
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack itemstack = player.field_71071_by.func_70301_a(i);
                if (func_185058_h_(itemstack)) {
                    return itemstack;
                }
            }
            return ItemStack.field_190927_a;
        }
        
        protected boolean func_185058_h_(ItemStack stack) {
            // Any subclass of ItemArrow counts as ammo, not only the base arrow item.
            return stack.func_77973_b() instanceof ItemArrow;
        }
        
        protected EntityArrow createArrow(World worldIn, ItemStack stack, EntityPlayer shooter) {
            // The cast cannot fail, because a stack that is not an ItemArrow falls back to the
            // base arrow item.
            ItemArrow itemarrow = (ItemArrow) ((stack.func_77973_b() instanceof ItemArrow ? stack.func_77973_b() : Items.field_151032_g));
            EntityArrow entityarrow = itemarrow.func_185052_a(worldIn, stack, shooter);
            return entityarrow;
        }
    }
}
