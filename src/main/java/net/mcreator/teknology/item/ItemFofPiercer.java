/*
 * Defines a bow that fires three arrows per release in a narrow horizontal fan, with a faster
 * effective draw than its hold time alone gives. registerModels attaches pull and pulling
 * properties that the item model reads while the bow is drawn. Use starts only when ammo is found
 * or field_75098_d is set. On release, func_77615_a turns the hold time into a charge, scales it
 * by DRAW_MULTIPLIER, derives a velocity, spawns the arrows and uses at most one ammo item.
 * func_185060_a finds the ammo by checking the off hand, then the main hand, then the inventory.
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
public class ItemFofPiercer extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:fof_piercer")
	public static final Item block = null;
	
	public ItemFofPiercer(ElementsTeknologyMod instance) {
		super(instance, 827);
	}
	
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFofPiercer.RangedItem());
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("teknology:fof_piercer", "inventory"));
		// Pull is the difference between func_77988_m and func_184605_cv divided by 12.5, so it
		// reaches 1.0 at a difference of 12.5; a difference of 10 gives 0.8.
		ItemFofPiercer.block.func_185043_a(new ResourceLocation("pull"), (itemStack, world, entity) -> {
			if (entity == null)
				return 0.0F;
			// Compared by identity, so only the exact stack returned by func_184607_cu animates;
			// another copy stays at 0.
			if (entity.func_184607_cu() != itemStack)
				return 0.0F;
			return (itemStack.func_77988_m() - entity.func_184605_cv()) / 12.5F;
		});
		// 1.0 only while the entity reports func_184587_cr and returns this exact stack from
		// func_184607_cu, otherwise 0.
		ItemFofPiercer.block.func_185043_a(new ResourceLocation("pulling"), (itemStack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == itemStack? 1.0F : 0.0F);
	}
	
	public static class RangedItem extends ItemBow {
		private static final float DRAW_MULTIPLIER = 1.6f; // ~+60% draw speed
		
		public RangedItem() {
			func_77655_b("fof_piercer");
			setRegistryName("fof_piercer");
			func_77637_a(TabTeknology.tab);
			
			func_77625_d(1);
			func_77656_e(0);
		}
		
		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
			tooltip.add("§6[Multishot: Shoots three arrows!]");
		}
		
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			ItemStack itemStack = player.func_184586_b(hand);
			// flag is true when func_185060_a found any ammo stack.
			boolean flag = !func_185060_a(player).func_190926_b();
			// Fails only when field_75098_d is unset and no ammo was found; otherwise use begins,
			// and the shot happens on release.
			if (!player.field_71075_bZ.field_75098_d && !flag) {
				return new ActionResult(EnumActionResult.FAIL, itemStack);
			} else {
				player.func_184598_c(hand);
				return new ActionResult(EnumActionResult.SUCCESS, itemStack);
			}
		}
		
		@Override
		public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {
			if (!(entityLiving instanceof EntityPlayer)) {
				return;
			}
			
			EntityPlayer player = (EntityPlayer) entityLiving;
			ItemStack ammoStack = func_185060_a(player);
			// True for field_75098_d or any level of field_185312_x on the bow; it only tells the
			// Forge event whether shooting is allowed.
			boolean infinite = player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			
			// The use duration is 72000, so releasing at timeLeft 71985 gives a charge of 15.
			int charge = func_77626_a(stack) - timeLeft;
			// Forge listeners may change the charge, and a negative result stops the shot before
			// any ammo or durability is used.
			charge = ForgeEventFactory.onArrowLoose(stack, world, player, charge, !ammoStack.func_190926_b() || infinite);
			
			if (charge < 0) {
				return;
			}
			
			// Applied after the event, so listeners see the unscaled charge; 15 becomes 24, and 12
			// becomes 19 after truncation.
			charge = (int) (charge * DRAW_MULTIPLIER);
			
			float velocity = func_185059_b(charge);
			
			// Very short draws fire nothing and cost nothing.
			if (velocity < 0.1F) {
				return;
			}
			
			if (ammoStack.func_190926_b()) {
				// Reached when no ammo exists but the shot was allowed; the casts below need this
				// stack's item to be an ItemArrow.
				ammoStack = new ItemStack(Items.field_151032_g);
			}
			
			// Decides both the middle arrow's pickup status and whether ammo is used; unlike
			// infinite, it consults isInfinite rather than the enchantment level.
			boolean creativePickup = player.field_71075_bZ.field_75098_d || ((ItemArrow) ammoStack.func_77973_b()).isInfinite(ammoStack, stack, player);
			
			if (!world.field_72995_K) {
				
				// The three passes, i = -1, 0 and 1, aim at yaw offsets of -5, 0 and +5 degrees;
				// all share the player's pitch, a speed of velocity × 3 and an inaccuracy of 1.0.
				for (int i = -1; i <= 1; i++) {
					
					ItemArrow itemArrow = (ItemArrow) ammoStack.func_77973_b();
					EntityArrow arrow = itemArrow.func_185052_a(world, ammoStack, player);
					
					arrow.func_184547_a(player, player.field_70125_A, player.field_70177_z + (i * 5.0F), 0.0F, velocity * 3.0F, 1.0F);
					
					// Only a velocity of exactly 1.0 sets func_70243_d.
					if (velocity == 1.0F) {
						arrow.func_70243_d(true);
					}
					
					// Each arrow's func_70239_b value is set to 48 before the enchantments adjust
					// it.
					arrow.func_70239_b(48);
					
					int powerLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
					// Adds level × 0.5 + 0.5 on top of 48, so level 3 gives 50.0.
					if (powerLevel > 0) {
						arrow.func_70239_b(arrow.func_70242_d() + (powerLevel * 0.5D) + 0.5D);
					}
					
					int punchLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
					if (punchLevel > 0) {
						arrow.func_70240_a(punchLevel);
					}
					
					// Any level of field_185311_w gives each arrow func_70015_d(100).
					if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
						arrow.func_70015_d(100);
					}
					
					// Without creativePickup, the middle arrow keeps the status it received from
					// func_185052_a.
					if (i != 0) {
						// Side arrows can never be picked up
						arrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
					} else if (creativePickup) {
						// Middle arrow keeps normal behavior
						arrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
					}
					
					world.func_72838_d(arrow);
				}
			}
			
			// Plays once per release, not once per arrow; pitch is 1/(r × 0.4 + 1.2) + velocity ×
			// 0.5 with r in [0, 1), so at velocity 1.0 it falls between about 1.125 and 1.333.
			world.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F,
					1.0F / (ItemBow.field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);
			
			// Three arrows cost a single ammo item, and none at all when creativePickup holds.
			if (!creativePickup) {
				ammoStack.func_190918_g(1);
			}
			
			// One point of wear per release, however many arrows fly.
			stack.func_77972_a(1, player);
		}
		
		@Override
		public int func_77626_a(ItemStack stack) {
			// Charge is computed as this value minus timeLeft.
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
		public boolean func_77616_k(ItemStack stack) {
			return true;
		}
		
		@Override
		public boolean func_77645_m() {
			return false;
		}
		
		/**
		 * Returns the first ammo found in the order off hand, main hand, then inventory slots from
		 * 0 upward, so the off hand wins when both hands hold arrows; field_190927_a signals that
		 * nothing was found, which callers test with func_190926_b.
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
			// Any subclass of ItemArrow counts as ammo.
			return stack.func_77973_b() instanceof ItemArrow;
		}
	}
}
