/*
 * Adds a bow that fires three arrows, spread 5 degrees apart in yaw, each time it is released. It
 * also registers two model properties, "pull" and "pulling", for the bow's draw animation. The bow
 * can only be drawn when an arrow stack is found or the player's field_75098_d capability is set.
 * On release, the time held is scaled by 1.8 and turned into a charge, all three arrows are
 * spawned from one ammo item, and at most one arrow is removed. Only the centre arrow can ever be
 * picked up.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemIllusionaryPiercer extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:illusionary_piercer")
	public static final Item block = null;

	public ItemIllusionaryPiercer(ElementsTeknologyMod instance) {
		super(instance, 827);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:illusionary_piercer", "inventory"));
		// Gives 0 unless this exact stack is in use; otherwise the elapsed use time (func_77988_m
		// minus the entity's remaining count) divided by 11.111112, so 10 ticks gives about 0.9.
		block.func_185043_a(new ResourceLocation("pull"), (stack, world, entity) -> {
			if (entity == null) {
				return 0.0F;
			} else {
				return entity.func_184607_cu() != stack ? 0.0F : (float) (stack.func_77988_m() - entity.func_184605_cv()) / 11.111112F;
			}
		});
		block.func_185043_a(new ResourceLocation("pulling"), (stack, world, entity) -> {
			// Gives 1 only while the entity is using an item and its active stack is this one.
			return entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F;
		});
	}
	public static class RangedItem extends ItemBow {
		/**
		 * Scales the ticks held before the charge curve, so the bow reaches a given charge in
		 * fewer ticks.
		 */
		private static final float DRAW_MULTIPLIER = 1.8F;

		public RangedItem() {
			this.func_77655_b("illusionary_piercer");
			this.setRegistryName("illusionary_piercer");
			this.func_77637_a(TabTeknology.tab);
			this.func_77625_d(1);
			this.func_77656_e(0);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			list.add("§6[Multishot: Shoots three arrows!]");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			ItemStack stack = entity.func_184586_b(hand);
			// Starting the draw needs ammo or the capability flag; otherwise FAIL is returned and
			// no use begins.
			if (!this.func_185060_a(entity).func_190926_b() || entity.field_71075_bZ.field_75098_d) {
				entity.func_184598_c(hand);
				return new ActionResult(EnumActionResult.SUCCESS, stack);
			} else {
				return new ActionResult(EnumActionResult.FAIL, stack);
			}
		}

		public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {
			if (entityLiving instanceof EntityPlayer) {
				EntityPlayer entityplayer = (EntityPlayer) entityLiving;
				ItemStack itemstack = this.func_185060_a(entityplayer);
				boolean flag = entityplayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
				// Ticks held are 72000 (from func_77626_a) minus timeLeft; Forge's onArrowLoose
				// may change this, and a negative result cancels the shot.
				int i = this.func_77626_a(stack) - timeLeft;
				i = ForgeEventFactory.onArrowLoose(stack, world, entityplayer, i, !itemstack.func_190926_b() || flag);
				if (i < 0)
					return;
				// Example: 10 ticks held becomes 18 before func_185059_b turns it into charge f; a
				// charge below 0.1 fires nothing and uses no ammo.
				i = (int) ((float) i * DRAW_MULTIPLIER);
				float f = func_185059_b(i);
				if (!((double) f < 0.1D)) {
					if (itemstack.func_190926_b()) {
						// This is reached only through the capability flag with no arrows; a fresh
						// stack gives the loop an arrow item to spawn from.
						itemstack = new ItemStack(Items.field_151032_g);
					}

					// Worked out once for all three arrows; it decides both ammo use and
					// centre-arrow pickup.
					boolean flag1 = entityplayer.field_71075_bZ.field_75098_d || ((ItemArrow) itemstack.func_77973_b()).isInfinite(itemstack, stack, entityplayer);
					// Arrows spawn only when field_72995_K is false; the sound, ammo use and bow
					// damage below run either way.
					if (!world.field_72995_K) {
						for (int j = -1; j <= 1; ++j) {
							ItemArrow itemarrow = (ItemArrow) itemstack.func_77973_b();
							EntityArrow entityarrow1 = itemarrow.func_185052_a(world, itemstack, entityplayer);
							// j = -1, 0, 1 adds -5, 0 and +5 degrees to yaw; speed is f*3, and
							// full charge sets the flag in the next line.
							entityarrow1.func_184547_a(entityplayer, entityplayer.field_70125_A, entityplayer.field_70177_z + (float) (j * 5), 0.0F, f * 3.0F, 1.0F);
							if (f == 1.0F) {
								entityarrow1.func_70243_d(true);
							}

							// Each arrow's base is set to 52 before the first enchantment's bonus:
							// at level 2 it becomes 52 + 1 + 0.5 = 53.5.
							entityarrow1.func_70239_b(52.0D);
							int l = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
							if (l > 0) {
								entityarrow1.func_70239_b(entityarrow1.func_70242_d() + (double) l * 0.5D + 0.5D);
							}

							int i1 = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
							if (i1 > 0) {
								entityarrow1.func_70240_a(i1);
							}

							if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
								entityarrow1.func_70015_d(100);
							}

							// Side arrows are never collectable; the centre one is creative-only
							// when flag1 holds, otherwise it keeps its default status.
							if (j != 0) {
								entityarrow1.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
							} else if (flag1) {
								entityarrow1.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
							}

							world.func_72838_d(entityarrow1);
						}
					}

					world.func_184148_a((EntityPlayer) null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v,
							SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F,
							1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					if (!flag1) {
						// One item is used per release even though three arrows fly.
						itemstack.func_190918_g(1);
					}

					stack.func_77972_a(1, entityplayer);
				}
			}
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 72000;
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			return EnumAction.BOW;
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
		 * Looks in the off hand, then the main hand, then the inventory slots in index order;
		 * returns the empty stack if none holds an ItemArrow.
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

		protected boolean func_185058_h_(ItemStack stack) {
			return stack.func_77973_b() instanceof ItemArrow;
		}
	}
}
