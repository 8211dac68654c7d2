/*
 * Defines a bow with a fixed base arrow damage, plus the client model properties that show the
 * draw. Right-click starts drawing only when an arrow stack is found or a player capability flag
 * is set. On release, the Forge arrow-loose event runs, the draw time becomes a velocity, and on
 * the server an arrow is spawned with base damage 2.5 plus enchantment bonuses. Both steps share
 * one ammo search (off hand, main hand, then inventory), and the fired arrow stack is shrunk
 * unless the shot counts as creative-only.
 */
package net.mcreator.teknology.item;

import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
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
public class ItemScarletReinforcedBow extends ElementsTeknologyMod.ModElement {

	@GameRegistry.ObjectHolder("teknology:scarlet_reinforced_bow")
	public static final Item block = null;

	public ItemScarletReinforcedBow(ElementsTeknologyMod instance) {
		super(instance, 1350);
	}

	@Override
	public void initElements() {
		elements.items.add((Supplier<Item>) () -> new RangedItem());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:scarlet_reinforced_bow", "inventory"));

		// pull is the drawn time over 20 ticks, taken as the difference between the two use-time
		// values, so 10 ticks into a draw it reads 0.5. It is 0 with no entity or when the entity
		// is using a different stack.
		block.func_185043_a(new ResourceLocation("pull"), (stack, world, entity) -> {

			if (entity == null) {
				return 0.0F;
			}

			if (entity.func_184607_cu() != stack) {
				return 0.0F;
			}

			return (stack.func_77988_m() - entity.func_184605_cv()) / 20.0F;

		});

		// pulling is 1 only while the entity is actively using exactly this stack, and 0
		// otherwise, including when there is no entity.
		block.func_185043_a(new ResourceLocation("pulling"),
				(stack, world, entity) -> entity != null && entity.func_184587_cr() && entity.func_184607_cu() == stack ? 1.0F : 0.0F);

	}

	public static class RangedItem extends ItemBow {
		private static final double BASE_DAMAGE = 2.5D;

		public RangedItem() {
			func_77655_b("scarlet_reinforced_bow");
			setRegistryName("scarlet_reinforced_bow");

			func_77637_a(TabTeknology.tab);

			func_77625_d(1);
			func_77656_e(2250);
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {

			ItemStack itemstack = player.func_184586_b(hand);

			// With no ammo found, the draw is refused unless the capability flag is set. When it
			// is set, the release path can fall back to a default arrow.
			if (this.func_185060_a(player).func_190926_b() && !player.field_71075_bZ.field_75098_d)
				return new ActionResult<>(EnumActionResult.FAIL, itemstack);

			player.func_184598_c(hand);
			return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);

		}

		@Override
		public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft) {

			if (!(entityLiving instanceof EntityPlayer))
				return;

			EntityPlayer player = (EntityPlayer) entityLiving;
			boolean infinite = player.field_71075_bZ.field_75098_d
					|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
			ItemStack itemstack = this.func_185060_a(player);
			// Draw time is the total use time minus the ticks left. The Forge event may change it
			// and returns a negative value when cancelled, which ends the shot early.
			int useTicks = this.func_77626_a(stack) - timeLeft;
			useTicks = ForgeEventFactory.onArrowLoose(stack, world, player, useTicks, !itemstack.func_190926_b() || infinite);
			if (useTicks < 0)
				return;

			float velocity = func_185059_b(useTicks);
			// A draw too short to reach velocity 0.1 fires nothing and costs neither an arrow nor
			// durability.
			if (velocity < 0.1F)
				return;

			// This is reached with no ammo only when infinite allowed the shot. A new default
			// arrow stack is created so the cast and spawn below work, and shrinking it later
			// changes no inventory slot.
			if (itemstack.func_190926_b()) {
				itemstack = new ItemStack(Items.field_151032_g);
			}

			boolean creativeOnly = player.field_71075_bZ.field_75098_d
					|| ((ItemArrow) itemstack.func_77973_b()).isInfinite(itemstack, stack, player);

			if (!world.field_72995_K) {
				ItemArrow itemarrow = (ItemArrow) itemstack.func_77973_b();

				EntityArrow entityarrow = itemarrow.func_185052_a(world, itemstack, player);
				// The arrow's launch speed is velocity * 3, with an inaccuracy of 1.
				entityarrow.func_184547_a(player, player.field_70125_A, player.field_70177_z, 0.0F, velocity * 3.0F, 1.0F);

				if (velocity == 1.0F) {
					entityarrow.func_70243_d(true);
				}

				// Overwrites the damage the arrow item set with BASE_DAMAGE before any bonus. With
				// powerLvl 3, the total is 2.5 + 3 * 0.5 + 0.5 = 4.5.
				entityarrow.func_70239_b(BASE_DAMAGE);

				int powerLvl = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, stack);
				if (powerLvl > 0) {
					entityarrow.func_70239_b(entityarrow.func_70242_d() + powerLvl * 0.5D + 0.5D);
				}

				int punchLvl = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, stack);
				if (punchLvl > 0) {
					entityarrow.func_70240_a(punchLvl);
				}

				if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
					entityarrow.func_70015_d(100);
				}

				// Creative-only shots get the CREATIVE_ONLY pickup status, and further below they
				// leave the arrow stack untouched.
				if (creativeOnly) {
					entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
				}

				world.func_72838_d(entityarrow);
			}

			// The sound plays on both sides, with a pitch drawn from the item's random source and
			// raised by half the velocity.
			world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.0F,
					1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + velocity * 0.5F);

			if (!creativeOnly) {
				itemstack.func_190918_g(1);
			}

			// Each shot that gets this far costs the bow 1 durability, whether or not an arrow was
			// used up.
			stack.func_77972_a(1, player);

		}

		/**
		 * The search checks the off hand, then the main hand, then inventory slots in index order.
		 * The first arrow-type stack found is returned, or the empty stack when there is none.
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
		 * Any item that is an ItemArrow, subclasses included, counts as ammo.
		 */
		protected boolean func_185058_h_(ItemStack stack) {
			return stack.func_77973_b() instanceof ItemArrow;
		}

	}

}
