/*
 * Defines and registers a bow item whose release handler fires one arrow with fixed critical and
 * fire flags, enchantment adjustments and a flat damage bonus. The outer element publishes a
 * factory for the item, and the client side binds its inventory model. Both use and release call
 * the shared ammo search, which looks at the off hand, then the main hand, then every inventory
 * slot. The release handler also reads the use duration as the charge, so those two methods must
 * stay in step.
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
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemGenesisShortbow extends ElementsTeknologyMod.ModElement {
    /**
     * Forge fills this static final field with the registered item after registration, so it is
     * null before then and must not be read earlier.
     */
    @GameRegistry.ObjectHolder("teknology:genesis_shortbow")
    public static final Item block = null;

    public ItemGenesisShortbow(ElementsTeknologyMod instance) {
        super(instance, 1247);
    }

    @Override
    public void initElements() {
        // A supplier is added instead of an instance, so RangedItem is built only when the element
        // list is processed, not in the constructor.
        elements.items.add(() -> new RangedItem());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Reads the injected field, so this only works once registration has filled it; metadata 0
        // gets the "inventory" variant.
        ModelLoader.setCustomModelResourceLocation(block, 0,
                new ModelResourceLocation("teknology:genesis_shortbow", "inventory"));
    }

    // Bow that always fires at full charge as soon as it is released.
    public static class RangedItem extends ItemBow {
        // multiplier applied to the draw power for arrow damage
        private final double bonus = 1.0;
        // flat damage added to every arrow
        private final double extraDamage = 24.0;
        // upper limit for the damage multiplier
        private final double damageCap = 3.0;

        public RangedItem() {
            func_77656_e(0);
            func_77655_b("genesis_shortbow");
            setRegistryName("genesis_shortbow");
            func_77637_a(TabTeknology.tab);
            func_77625_d(1);
        }

        @Override
        public void func_77624_a(ItemStack itemstack, World world, List<String> itemList, ITooltipFlag flag) {
            super.func_77624_a(itemstack, world, itemList, flag);
            itemList.add("§6[Shortbow: Instantly shoots!]");
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            // The release handler reads this value as the charge, so changing it changes pwr and
            // with it the damage multiplier.
            return 72000;
        }

        public EnumAction func_77661_b(ItemStack itemstack) {
            return EnumAction.BOW;
        }

        @Override
        public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
            ItemStack itemstack = entity.func_184586_b(hand);
            boolean flag = !func_185060_a(entity).func_190926_b();
            // Use fails only when the field_75098_d flag is false and the ammo search returns a
            // stack for which func_190926_b is true.
            if (!entity.field_71075_bZ.field_75098_d && !flag)
                return new ActionResult<>(EnumActionResult.FAIL, itemstack);

            entity.func_184598_c(hand);
            return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLiving, int timeLeft) {
            if (!(entityLiving instanceof EntityPlayer))
                return;
            EntityPlayer entity = (EntityPlayer) entityLiving;
            ItemStack ammo = func_185060_a(entity);
            // Despite its name, this is true when the field_75098_d flag is set or the item has a
            // level above zero of the field_185312_x enchantment.
            boolean noAmmo = entity.field_71075_bZ.field_75098_d
                    || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0;
            if (ammo.func_190926_b() && !noAmmo)
                return;

            // the full use duration counts as the charge, so every shot is fully drawn
            int charge = func_77626_a(itemstack);
            // The Forge arrow-loose event may change the charge; a negative result cancels the
            // shot before any arrow is built.
            charge = ForgeEventFactory.onArrowLoose(itemstack, world, entity, charge, !ammo.func_190926_b() || noAmmo);
            if (charge < 0)
                return;
            float pwr = func_185059_b(charge);
            if (pwr < 0.1F)
                return;

            // True for the field_75098_d flag, or when the ammo's ItemArrow reports itself
            // infinite for this bow and player.
            boolean isClaimed = entity.field_71075_bZ.field_75098_d
                    || ammo.func_77973_b() instanceof ItemArrow
                            && ((ItemArrow) ammo.func_77973_b()).isInfinite(ammo, itemstack, entity);

            // With no ammo found but noAmmo true, a fresh stack of Items.field_151032_g stands in
            // so an arrow can still be created.
            if (ammo.func_190926_b())
                ammo = new ItemStack(Items.field_151032_g);

            ItemArrow itemArrow = (ItemArrow) (ammo.func_77973_b() instanceof ItemArrow ? ammo.func_77973_b()
                    : Items.field_151032_g);
            EntityArrow genesisArrow = itemArrow.func_185052_a(world, ammo, entity);
            genesisArrow.func_184547_a(entity, entity.field_70125_A, entity.field_70177_z, 0F, pwr * 3F, 0F);

            // Always a critical hit
            genesisArrow.func_70243_d(true);
            // Always set on fire
            genesisArrow.func_70015_d(100);
            // Knockback starts at 0 and is replaced below only when the field_185310_v enchantment
            // level is above zero.
            genesisArrow.func_70240_a(0);

            int power = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, itemstack);

            if (power > 0) {
                // Each level adds 0.5 on top of a base 0.5, so level 2 adds 1.5; this sum is
                // multiplied again below.
                genesisArrow.func_70239_b(genesisArrow.func_70242_d() + power * 0.5D + 0.5D);
            }

            int punch = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, itemstack);

            if (punch > 0) {
                genesisArrow.func_70240_a(punch);
            }

            int fire = EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, itemstack);

            if (fire > 0) {
                genesisArrow.func_70015_d(100);
            }

            // ramp the arrow-damage multiplier with the draw and cap it by damageCap
            double damageMultiplier = pwr * bonus;

            if (damageMultiplier > damageCap)
                damageMultiplier = damageCap;

            // The final value is base times multiplier plus 24; with a base of 2.0, level 2 and a
            // pwr of 1.0 that gives (2.0 + 1.5) × 1.0 + 24 = 27.5.
            genesisArrow.func_70239_b(genesisArrow.func_70242_d() * damageMultiplier + extraDamage);

            // Only the arrow is spawned when field_72995_K is false; the sound, ammo and item
            // updates below run on both branches.
            if (!world.field_72995_K) {
                world.func_72838_d(genesisArrow);
            }

            // Ammo is reduced by one only when the shot is neither claimed as infinite nor made
            // with the field_75098_d flag; otherwise an Items.field_151032_g arrow gets
            // CREATIVE_ONLY pickup.
            if (!isClaimed && !entity.field_71075_bZ.field_75098_d) {
                ammo.func_190918_g(1);
            } else if (ammo.func_77973_b() == Items.field_151032_g) {
                genesisArrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            }

            // Pitch is 1 / (r × 0.5 + 1) with r from nextFloat in [0, 1), so it falls between
            // about 0.67 and 1.
            world.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                    SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1F,
                    1F / (field_77697_d.nextFloat() * 0.5F + 1F));
            itemstack.func_77972_a(1, entity);
        }

        @Override
        public int func_77619_b() {
            return 36;
        }

        @Override
        public boolean func_77616_k(ItemStack itemstack) {
            return true;
        }

        @Override
        public boolean func_77645_m() {
            return false;
        }

        /**
         * Returns the first match in this order: the off hand, the main hand, then inventory slots
         * from index 0 upward; if none matches, ItemStack.field_190927_a is returned.
         */
        protected ItemStack func_185060_a(EntityPlayer entity) {
            if (func_185058_h_(entity.func_184586_b(EnumHand.OFF_HAND))) {
                return entity.func_184586_b(EnumHand.OFF_HAND);
            } else if (func_185058_h_(entity.func_184586_b(EnumHand.MAIN_HAND))) {
                return entity.func_184586_b(EnumHand.MAIN_HAND);
            } else {
                for (int i = 0; i < entity.field_71071_by.func_70302_i_(); i++) {
                    ItemStack stack = entity.field_71071_by.func_70301_a(i);

                    if (func_185058_h_(stack)) {
                        return stack;
                    }
                }

                return ItemStack.field_190927_a;
            }
        }

        protected boolean func_185058_h_(ItemStack stack) {
            // Any stack whose item is an ItemArrow or a subclass counts as ammo.
            return stack.func_77973_b() instanceof ItemArrow;
        }
    }
}
