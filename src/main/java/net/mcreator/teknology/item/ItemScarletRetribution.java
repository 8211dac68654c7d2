/*
 * Defines a six-round ranged weapon and the gravity-free bullet it fires, with the magazine count
 * kept in the item stack's NBT. Right click starts a bow-style use, and on the server each use
 * either fires one bullet and takes one round, or, when empty, tries to load one round. The bullet
 * passes its position and world to procedure classes each flight tick and on a block hit, and
 * passes the struck entity on a living hit, all through string-keyed dependency maps. It removes
 * itself after 600 ticks or once lodged. registerModels binds the item model and the bullet's
 * renderer.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureScarletRetributionBulletHitsBlock;
import net.mcreator.teknology.procedure.ProcedureScarletRetributionBulletHitsLivingEntity;
import net.mcreator.teknology.procedure.ProcedureScarletRetributionRangedItemUsed;
import net.mcreator.teknology.procedure.ProcedureScarletRetributionWhileBulletFlyingTick;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemScarletRetribution extends ElementsTeknologyMod.ModElement {
	/**
	 * Filled by the registry through the object holder; registerModels needs it set before it
	 * binds the inventory model.
	 */
	@GameRegistry.ObjectHolder("teknology:scarlet_retribution")
	public static final Item block = null;
	/**
	 * Numeric entity id paired with the bullet's registry name in initElements.
	 */
	public static final int ENTITYID = 7;
	public ItemScarletRetribution(ElementsTeknologyMod instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new RangedItem());
		// Tracker settings are a 64-block range, position updates every tick and velocity updates
		// sent, which keeps a fast bullet smooth on clients.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityArrowCustom.class)
				.id(new ResourceLocation("teknology", "entitybulletscarlet_retribution"), ENTITYID)
				.name("entitybulletscarlet_retribution")
				.tracker(64, 1, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:scarlet_retribution", "inventory"));
		// Bullets draw with the snowball renderer, using the item taken from an air block stack as
		// the sprite.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball(renderManager,
						new ItemStack(Blocks.field_150350_a, (int) (1)).func_77973_b(),
						Minecraft.func_71410_x().func_175599_af()));
	}
	/**
	 * Every constructor turns gravity off, so a bullet keeps flying along the line it was shot on
	 * instead of dropping like an arrow.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
			func_189654_d(true);
		}
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
			func_189654_d(true);
		}
		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
			func_189654_d(true);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			super.func_184548_a(entity);
			{
				// Takes one off the target's stuck-arrow count, cancelling the one a landed arrow
				// adds, so the target shows no extra arrow after a bullet hit.
				final int i = entity.func_85035_bI() - 1;
				entity.func_85034_r(i);
			}
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureScarletRetributionBulletHitsLivingEntity.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The int cast truncates toward zero rather than flooring, so x = -3.7 gives -3, not
			// block -4; the procedures receive these truncated values.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureScarletRetributionWhileBulletFlyingTick.executeProcedure($_dependencies);
			}
			// 600 ticks is 30 seconds at 20 ticks per second; the flying-tick procedure has
			// already run on this last tick.
			if (field_70173_aa > 600)
				this.func_70106_y();
			// A lodged bullet would pass here every tick, so removing it right after the block-hit
			// procedure runs that procedure on one tick only.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", field_70170_p);
					ProcedureScarletRetributionBulletHitsBlock.executeProcedure($_dependencies);
				}
				field_70170_p.func_72900_e(this);
			}
		}
	}
	/**
	 * Stack size 1 matters because each stack holds its own magazine count in NBT.
	 */
	public static class RangedItem extends Item {
		private static final String TAG_BULLETS = "Bullets";
		private static final int MAX_BULLETS = 6;

		public RangedItem() {
			func_77656_e(0);
			func_77664_n();
			func_77655_b("scarlet_retribution");
			setRegistryName("scarlet_retribution");
			field_77777_bU = 1;
			func_77637_a(TabTeknology.tab);
		}

		/**
		 * A stack with no tag gets one that starts full, so a fresh weapon reads 6. A stack that
		 * already has a tag without the key reads 0 and counts as empty. Calling this writes to
		 * the stack, even from the tooltip.
		 */
		public int getBullets(ItemStack stack) {
			if (!stack.func_77942_o()) {
				final NBTTagCompound tag = new NBTTagCompound();
				stack.func_77982_d(tag);
				stack.func_77978_p().func_74768_a(TAG_BULLETS, MAX_BULLETS);
			}
			return stack.func_77978_p().func_74762_e(TAG_BULLETS);
		}

		/**
		 * Writes the amount as given, with no clamp to the 0..MAX_BULLETS range.
		 */
		private void setBullets(ItemStack stack, int amount) {
			if (!stack.func_77942_o()) {
				final NBTTagCompound tag = new NBTTagCompound();
				stack.func_77982_d(tag);
			}
			stack.func_77978_p().func_74768_a(TAG_BULLETS, amount);
		}

		/**
		 * Loads at most one round per call, and only when below six. Creative players load for
		 * free; others must have a Full Scarlet Jacket, and exactly one is cleared from the
		 * inventory. Example: empty gun plus three jackets gives 1 round and 2 jackets left after
		 * one call. A successful load puts the item on a 20-tick cooldown.
		 */
		public void reload(ItemStack stack, EntityPlayer player) {
			int bullets = getBullets(stack);
			if (bullets < MAX_BULLETS) {
				boolean reloaded = false;
				if (player.field_71075_bZ.field_75098_d) {
					setBullets(stack, bullets + 1);
					reloaded = true;
				} else if (player.field_71071_by.func_70431_c(new ItemStack(ItemFullScarletJacket.block))) {
					player.field_71071_by.func_174925_a(ItemFullScarletJacket.block, -1, 1, null);
					setBullets(stack, bullets + 1);
					reloaded = true;
				}
				if (reloaded) {
					player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u,
							player.field_70161_v, SoundEvents.field_187725_r, SoundCategory.PLAYERS, 1, 1);
					player.func_184811_cZ().func_185145_a(this, 20);
				}
			}
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§e[Ammo: §lFull Scarlet Jacket§r§e]");
			// Shows the live count, such as "4/6", read through getBullets.
			list.add("§e[Ammo: " + getBullets(itemstack) + "/" + MAX_BULLETS + "]");
		}

		@Override
		public void onUsingTick(ItemStack itemstack, EntityLivingBase entityLivingBase, int count) {
			World world = entityLivingBase.field_70170_p;
			// Runs only on the server and only for real server players, so stack NBT changes and
			// spawned bullets come from one authoritative side.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP) entityLivingBase;
				int bullets = getBullets(itemstack);

				if (bullets > 0) {
					EntityArrowCustom bullet = new EntityArrowCustom(world, player);
					// Shoots along the look vector at speed 5 with zero spread. The bullet is
					// silent, never critical, deals base damage 8 and has no knockback.
					bullet.func_70186_c(player.func_70040_Z().field_72450_a, player.func_70040_Z().field_72448_b,
							player.func_70040_Z().field_72449_c, (float) 5, (float) 0);
					bullet.func_174810_b(true);
					bullet.func_70243_d(false);
					bullet.func_70239_b((double) 8);
					bullet.func_70240_a(0);
					if (!world.field_72995_K)
						world.func_72838_d(bullet);
					// Takes one round only after the bullet is spawned; the ranged-item procedure
					// then runs with the player, stack and world.
					setBullets(itemstack, bullets - 1);
					world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
							(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:scarletretributionshot")),
							SoundCategory.PLAYERS, (float) 0.5, (float) 1);
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", player);
						$_dependencies.put("itemstack", itemstack);
						$_dependencies.put("world", world);
						ProcedureScarletRetributionRangedItemUsed.executeProcedure($_dependencies);
					}
				} else {
					// With no rounds left, this tries a reload. The dry-fire sound plays only if
					// the count is still 0 afterward, meaning no creative mode and no jacket in
					// the inventory.
					reload(itemstack, player);
					// Dry fire
					if (getBullets(itemstack) == 0)
					world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
							(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:dryfire")),
							SoundCategory.PLAYERS, (float) 0.5, (float) 1);
				}
				// Ends the active use straight after this tick's shot or reload attempt, so
				// holding the button does not fire every tick.
				player.func_184597_cx();
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
			// Starting active use is what makes onUsingTick run on the following ticks.
			player.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is the same long use span a bow gets, so use does not end on its own.
			return 72000;
		}

		@Override
		public EnumRarity func_77613_e(ItemStack stack) {
			return EnumRarity.UNCOMMON;
		}

	}
}
