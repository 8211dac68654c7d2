/*
 * Registers a non-stacking bow item under the id genesis_shortbow and defines how it shoots. On
 * release, the item finds an arrow stack and builds an arrow. It applies the enchantment
 * adjustments, then a capped multiplier and a flat 24 extra damage, spawns the arrow and uses up
 * ammo unless a creative or infinite case applies. The draw time passed on is always the full use
 * duration rather than how long the button was held, so every release fires at the same charge. On
 * the client, the model is bound to the item Forge places in block.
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
	 * Forge fills this after registration with the item registered under that name and it is null
	 * before that, so registerModels depends on items being registered first.
	 */
	@GameRegistry.ObjectHolder("teknology:genesis_shortbow")
	public static final Item block = null;

	public ItemGenesisShortbow(ElementsTeknologyMod instance) {
		super(instance, 1247);
	}

	@Override
	public void initElements() {
		// The item is added as a supplier, so a RangedItem is built only when the element list
		// calls it, not when this element is constructed.
		elements.items.add(() -> new RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:genesis_shortbow", "inventory"));
	}

	/**
	 * Extends the vanilla bow but overrides release, so the charge never depends on how long the
	 * bow was drawn.
	 */
	public static class RangedItem extends ItemBow {
		// === ЕДИНЫЙ РЕДАКТИРУЕМЫЙ МНОЖИТЕЛЬ ===
		// Если увеличить bonus (например, до 2, 5 и т.д.), урон (базовый + добавка) сильно возрастёт.
		private final double bonus = 1.0;
		/**
		 * Added after the multiplier, so every arrow that fires carries at least this much on top
		 * of its scaled base damage.
		 */
		private final double extraDamage = 24.0;
		/**
		 * Upper bound for f * bonus; for example, bonus 5 with f 1.0 gives 5.0, which is clamped
		 * to 3.0.
		 */
		private final double damageCap = 3.0;
		// === КОНЕЦ РЕДАКТИРУЕМОГО ПАРАМЕТРА ===

		public RangedItem() {
			super();
			// Без прочности
			this.func_77656_e(0);
			func_77655_b("genesis_shortbow");
			// Внутренний идентификатор – только на английском
			setRegistryName("genesis_shortbow");
			this.func_77637_a(TabTeknology.tab);
			// Не складывается в стак
			this.func_77625_d(1);
		}

		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			super.func_77624_a(stack, world, tooltip, flag);
			tooltip.add("§6[Shortbow: Instantly shoots!]");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Use duration; release reuses it as the draw time, so the shot always fires with
			// 72000 as its charge.
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack stack = player.func_184586_b(hand);
			// True when func_185060_a found an arrow stack; its empty-stack result means none was
			// found.
			boolean flag = !func_185060_a(player).func_190926_b();

			// Use is refused only when the player's capability flag is false and no ammo exists;
			// otherwise using begins, and the release handler does the shooting.
			if (!player.field_71075_bZ.field_75098_d && !flag) {
				return new ActionResult<>(EnumActionResult.FAIL, stack);
			} else {
				player.func_184598_c(hand);
				return new ActionResult<>(EnumActionResult.SUCCESS, stack);
			}
		}

		@Override
		public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {
			// Non-player users fire nothing, because the ammo lookup and capability flags need a
			// player.
			if (!(entityLiving instanceof EntityPlayer))
				return;
			EntityPlayer player = (EntityPlayer) entityLiving;
			ItemStack ammo = this.func_185060_a(player);
			// Either the capability flag or a level above zero of that enchantment lets a shot go
			// ahead without ammo.
			boolean flag = player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;

			if (!ammo.func_190926_b() || flag) {
				// Ignoring timeLeft here is what makes the shot instant: the charge is always
				// 72000, whatever the hold time.
				int i = func_77626_a(stack);
				// The Forge arrow-loose event may change the charge or cancel the shot; a negative
				// result means it was cancelled, and nothing fires.
				i = net.minecraftforge.event.ForgeEventFactory.onArrowLoose(stack, world, player, i, !ammo.func_190926_b() || flag);
				if (i < 0)
					return;
				float f = func_185059_b(i);
				// Below 0.1 no arrow is made and no ammo is used.
				if (f >= 0.1F) {
					boolean flag1 = player.field_71075_bZ.field_75098_d || (ammo.func_77973_b() instanceof ItemArrow && ((ItemArrow) ammo.func_77973_b()).isInfinite(ammo, stack, player));
					// Empty ammo only reaches this point through the no-ammo allowance, so a
					// default arrow stack stands in for building the arrow.
					if (ammo.func_190926_b()) {
						ammo = new ItemStack(Items.field_151032_g);
					}
					// func_185052_a needs an ItemArrow; any other item falls back to the default
					// arrow.
					ItemArrow itemarrow = (ItemArrow) (ammo.func_77973_b() instanceof ItemArrow ? ammo.func_77973_b() : Items.field_151032_g);
					EntityArrow entityarrow = itemarrow.func_185052_a(world, ammo, player);
					entityarrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, f * 3.0F, 0.0F);
					entityarrow.func_70243_d(true); // Критическая стрела

					entityarrow.func_70015_d(100);
					// Reset to 0 so that the value changes only when the enchantment read below is
					// present.
					entityarrow.func_70240_a(0);

					int k = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
					if (k > 0) {
						// Adds k * 0.5 + 0.5 to the base, so level 5 adds 3.0; this happens before
						// the multiplier, so the added part gets scaled as well.
						entityarrow.func_70239_b(entityarrow.func_70242_d() + (double) k * 0.5D + 0.5D);
					}
					int l = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
					if (l > 0) {
						entityarrow.func_70240_a(l);
					}
					if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
						entityarrow.func_70015_d(100);
					}

					// Увеличиваем урон с учетом множителя bonus и дополнительного урона
					double damageMultiplier = f * bonus;
					if (damageMultiplier > damageCap)
						damageMultiplier = damageCap;
					// Worked example: base 2.0, f 1.0 and bonus 1.0 give a multiplier of 1.0, so
					// damage is 2.0 * 1.0 + 24.0 = 26.0.
					entityarrow.func_70239_b(entityarrow.func_70242_d() * damageMultiplier + extraDamage);

					if (!world.field_72995_K) {
						world.func_72838_d(entityarrow);
					}
					// Ammo is kept when flag1 or the capability flag holds, and a kept default
					// arrow is marked CREATIVE_ONLY for pickup.
					if (flag1 || player.field_71075_bZ.field_75098_d) {
						if (ammo.func_77973_b() == Items.field_151032_g) {
							entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
						}
					} else {
						// Otherwise one item is taken from the ammo stack that was found.
						ammo.func_190918_g(1);
					}
					// Pitch is 1 / (r * 0.5 + 1) with r in [0, 1), so it falls in (0.667, 1.0].
					world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F));
					stack.func_77972_a(1, player);
				}
			}
		}

		@Override
		public int func_77619_b() {
			return 32;
		}

		@Override
		public boolean func_77616_k(ItemStack stack) {
			return true;
		}

		@Override
		public boolean func_77645_m() {
			return false;
		}

		/**
		 * Search order is the off hand, then the main hand, then each inventory slot from index 0;
		 * the first arrow stack wins, and the shared empty stack is returned when there is none.
		 */
		protected ItemStack func_185060_a(EntityPlayer player) {
			if (this.func_185058_h_(player.func_184586_b(EnumHand.OFF_HAND))) {
				return player.func_184586_b(EnumHand.OFF_HAND);
			} else if (this.func_185058_h_(player.func_184586_b(EnumHand.MAIN_HAND))) {
				return player.func_184586_b(EnumHand.MAIN_HAND);
			} else {
				for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
					ItemStack itemstack = player.field_71071_by.func_70301_a(i);
					if (this.func_185058_h_(itemstack)) {
						return itemstack;
					}
				}
				return ItemStack.field_190927_a;
			}
		}

		/**
		 * Any ItemArrow subclass counts as ammo.
		 */
		protected boolean func_185058_h_(ItemStack stack) {
			return stack.func_77973_b() instanceof ItemArrow;
		}
	}
}
