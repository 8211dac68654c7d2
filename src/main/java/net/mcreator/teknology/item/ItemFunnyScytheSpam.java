/*
 * Registers a throwable scythe item and the projectile it fires, plus a client renderer and block
 * model for that projectile. Releasing the held item with a server-side EntityPlayerMP spawns an
 * EntityArrowCustom that cannot be picked up. When the projectile hits something, lands, or passes
 * an age of 80, it puts a new ItemGhostblossomReaver stack into the thrower's hand or inventory
 * and removes itself. Entity hits also apply PotionGhostblossomCorruption and call
 * GhostblossomCooldownHandler.instantReturn for the thrower.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.handlers.GhostblossomCooldownHandler;
import net.mcreator.teknology.potion.PotionGhostblossomCorruption;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@ElementsTeknologyMod.ModElement.Tag
public class ItemFunnyScytheSpam extends ElementsTeknologyMod.ModElement {
	/**
	 * Left null in source; Forge's ObjectHolder injection fills it with the item registered as
	 * teknology:funny_scythe_spam, so registerModels and returnReaver depend on item registration
	 * having happened first.
	 */
	@GameRegistry.ObjectHolder("teknology:funny_scythe_spam")
	public static final Item block = null;
	/**
	 * Network ID passed together with the entity's ResourceLocation in initElements; it must not
	 * clash with the ID of any other entity this mod registers.
	 */
	public static final int ENTITYID = 97;
	public ItemFunnyScytheSpam(ElementsTeknologyMod instance) {
		super(instance, 734);
	}

	@Override
	public void initElements() {
		// Both registrations are suppliers, so RangedItem and the entity entry are built only when
		// each supplier is called, not when initElements runs.
		elements.items.add(() -> new RangedItem());
		// tracker(64, 1, true) gives Forge a tracking range of 64, update frequency 1 and velocity
		// updates on; the entity's registry name ghostblossom_reaver is separate from the item's
		// name funny_scythe_spam.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("teknology", "ghostblossom_reaver"), ENTITYID).name("ghostblossom_reaver")
				.tracker(64, 1, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("teknology:funny_scythe_spam", "inventory"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only binding of EntityArrowCustom to RenderCustom; the factory builds one
		// renderer for the RenderManager it is handed.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderCustom(renderManager));
	}

	public static class RangedItem extends Item {
		public RangedItem() {
			func_77664_n();
			field_77777_bU = 1;
			func_77655_b("funny_scythe_spam");
			// The registry path must stay equal to the funny_scythe_spam path in the ObjectHolder
			// and model-location strings, or the injected block field will not find this item.
			setRegistryName("funny_scythe_spam");
			func_77637_a(null);
		}

		/**
		 * Fires one projectile when the held use ends; timeLeft is ignored, so a short tap and a
		 * long hold launch at the same strength.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, EntityLivingBase entityLivingBase,
				int timeLeft) {
			// Only an EntityPlayerMP shooter while field_72995_K is false spawns anything; for any
			// other case the call does nothing.
			if (!world.field_72995_K && entityLivingBase instanceof EntityPlayerMP) {
				EntityPlayerMP entity = (EntityPlayerMP) entityLivingBase;
				// power is fixed at 1.0, so the speed argument below is power * 2 = 2.0 and the
				// last sound argument is raised by power / 2 = 0.5.
				float power = 1.0f;
				EntityArrowCustom entityarrow = new EntityArrowCustom(world, entity);
				// All three direction components come from the shooter's func_70040_Z vector,
				// followed by the speed 2.0 and a final 0.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
						entity.func_70040_Z().field_72449_c, power * 2, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(64);
				entityarrow.func_70240_a(0);

				itemstack.func_77972_a(0, entity);
				// Casting to int truncates toward zero rather than flooring, so a shooter at x =
				// -3.7 gives -3 while one at 3.7 gives 3.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// With nextFloat() in [0, 1), the denominator runs from 1 to 1.5, so 1 /
				// denominator lies in (0.667, 1] and the final argument in (1.167, 1.5].
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.arrow.shoot")),
						SoundCategory.NEUTRAL, 1, 1f / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
				// With pickup disallowed, returnReaver is the only path in this code that gives an
				// item back to the thrower.
				entityarrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
				// Spawned last, after speed, flags, pickup status and sound have all been set up.
				world.func_72838_d(entityarrow);
			}
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
			// Calls func_184598_c for this hand and answers SUCCESS with the held stack unchanged;
			// the throw itself happens later, in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(EnumActionResult.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}
	}

	/**
	 * The hit, tick and impact overrides all treat field_70250_c as the thrower and act only when
	 * field_72995_K is false and that thrower is an EntityLivingBase.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		/**
		 * World-only constructor, the form used when the registered class is instantiated without
		 * a shooter.
		 */
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		/**
		 * Used by RangedItem with the firing player as shooter.
		 */
		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// super runs first, so the decrement below applies to the value as it stands after the
			// base hit handling.
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			if (!this.field_70170_p.field_72995_K && field_70250_c instanceof EntityLivingBase) {
				EntityLivingBase thrower = (EntityLivingBase) field_70250_c;
				// On this path the cooldown handler is called and the projectile removed right
				// away, without a call to returnReaver.
				GhostblossomCooldownHandler.instantReturn(thrower);
				this.func_70106_y();
			}
		}

		@Override
		public void func_70071_h_() {
			// Base update runs before the check below, so field_70254_i and field_70173_aa reflect
			// this update.
			super.func_70071_h_();
			if (!this.field_70170_p.field_72995_K && field_70250_c instanceof EntityLivingBase) {
				EntityLivingBase thrower = (EntityLivingBase) field_70250_c;
				// give the reaver back to the thrower once the projectile lands or expires
				if (this.field_70254_i || this.field_70173_aa > 80) {
					// Because the test is > 80, the return fires on the first update where
					// field_70173_aa is 81 or more, even if field_70254_i never becomes true.
					returnReaver(thrower);
					// Only EntityPlayerMP throwers get func_70296_d called on their inventory
					// after the swap; other living throwers skip it.
					if (thrower instanceof EntityPlayerMP) {
						((EntityPlayerMP) thrower).field_71071_by.func_70296_d();
					}
					// Removal comes after returnReaver; in the other order, returnReaver's
					// field_70128_L check would return early and nothing would be given back.
					this.func_70106_y();
				}
			}
		}

		@Override
		protected void func_184549_a(RayTraceResult raytraceResultIn) {
			// Runs for block and entity impacts alike; the potion goes only to a living entity
			// that was hit, but the reaver is returned either way.
			super.func_184549_a(raytraceResultIn);
			if (!this.field_70170_p.field_72995_K) {
				if (raytraceResultIn.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase hitEntity = (EntityLivingBase) raytraceResultIn.field_72308_g;
					// 1200 ticks is one minute at the usual 20 ticks per second, at amplifier 0.
					hitEntity.func_70690_d(new PotionEffect(PotionGhostblossomCorruption.potion, 1200, 0));
				}
				if (field_70250_c instanceof EntityLivingBase) {
					EntityLivingBase thrower = (EntityLivingBase) field_70250_c;
					returnReaver(thrower);
					if (thrower instanceof EntityPlayerMP) {
						((EntityPlayerMP) thrower).field_71071_by.func_70296_d();
					}
				}
				// Removal happens even when field_70250_c is not living, so a projectile with no
				// living thrower ends here without returning anything.
				this.func_70106_y();
			}
		}

		/**
		 * Gives one new reaver stack back in a fixed order: main hand if it still holds the thrown
		 * item, else the first inventory slot holding it, else an empty main hand, else free
		 * inventory room, else a drop at the thrower. Example: a player who switched to a sword
		 * with the scythe in slot 5 gets the reaver in slot 5.
		 */
		private void returnReaver(EntityLivingBase thrower) {
			if (this.field_70128_L)
				return; // already returned when this projectile hit or landed
			ItemStack reaver = new ItemStack(ItemGhostblossomReaver.block);
			if (thrower.func_184614_ca().func_77973_b() == ItemFunnyScytheSpam.block) {
				thrower.func_184611_a(EnumHand.MAIN_HAND, reaver);
				return;
			}
			if (thrower instanceof EntityPlayer) {
				InventoryPlayer inv = ((EntityPlayer) thrower).field_71071_by;
				// Stops at the first matching slot, so any further copies of
				// ItemFunnyScytheSpam.block stay in the inventory.
				for (int i = 0; i < inv.func_70302_i_(); i++) {
					if (inv.func_70301_a(i).func_77973_b() == ItemFunnyScytheSpam.block) {
						inv.func_70299_a(i, reaver);
						return;
					}
				}
			}
			if (thrower.func_184614_ca().func_190926_b()) {
				thrower.func_184611_a(EnumHand.MAIN_HAND, reaver);
			} else if (!(thrower instanceof EntityPlayer) || !((EntityPlayer) thrower).field_71071_by.func_70441_a(reaver)) {
				thrower.func_70099_a(reaver, 0.0f);
			}
		}

		@Override
		public int func_70070_b() {
			return 15728880;
		}

		@Override
		public float func_70013_c() {
			return 1.0f;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class RenderCustom extends Render<EntityArrowCustom> {
		/**
		 * Returned for every entity by func_110775_a below.
		 */
		private static final ResourceLocation texture = new ResourceLocation("teknology:textures/entity/gbscp.png");

		public RenderCustom(RenderManager renderManager) {
			super(renderManager);
			this.field_76989_e = 0.1f;
		}

		/**
		 * Draws a new Modelgbscp on each call at the given offset, spinning it about Y with
		 * field_70173_aa and tilting it about X by the interpolated pitch.
		 */
		@Override
		public void func_76986_a(EntityArrowCustom entity, double x, double y, double z, float entityYaw,
				float partialTicks) {
			this.func_180548_c(entity);
			// The matrix is pushed before the attributes and popped after them, so the pops run in
			// reverse order of the pushes.
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y, (float) z);
			// glRotatef takes degrees, so each unit of field_70173_aa adds 20° to entityYaw, and a
			// full turn takes 18 units.
			GL11.glRotatef(entityYaw + entity.field_70173_aa * 20, 0, 1, 0);
			// The X angle is 90 minus the pitch interpolated from field_70127_C toward
			// field_70125_A by partialTicks; e.g. 10 and 20 at partialTicks 0.5 give 90 - 15 =
			// 75°.
			GL11.glRotatef(90.0f - entity.field_70127_C
					- (entity.field_70125_A - entity.field_70127_C) * partialTicks, 1, 0, 0);
			// lighting off, alpha blending on while the tinted model is drawn
			GL11.glPushAttrib(64);
			GL11.glDisable(2896);
			GL11.glEnable(3042);
			GL11.glBlendFunc(770, 771);
			// Blue tint (0.3, 0.6, 1.0) at full alpha; the color is reset to white after drawing
			// so later renders are not tinted.
			GL11.glColor4f(0.3f, 0.6f, 1.0f, 1.0f);
			ModelBase model = new Modelgbscp();
			// Modelgbscp uses only the last argument; 0.0625 is 1/16.
			model.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625f);
			GL11.glDisable(3042);
			GL11.glEnable(2896);
			GL11.glColor4f(1, 1, 1, 1);
			GL11.glPopAttrib();
			GL11.glPopMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(EntityArrowCustom entity) {
			return texture;
		}
	}

	/**
	 * Flat block model of 52 boxes, all held by cube_r1, which the constructor links to bb_main.
	 */
	public static class Modelgbscp extends ModelBase {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;

		public Modelgbscp() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -16.0F, 0.25F);
			bb_main.func_78792_a(cube_r1);
			// 1.5708 is π/2 rounded, set on the first and third angle fields of cube_r1 with
			// opposite signs.
			setRotationAngle(cube_r1, 1.5708F, 0.0F, -1.5708F);
			// Every box has y = 0 and height 1, so the pieces form one flat layer; the first
			// number pair in each box is its texture offset.
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 46, 14, -2.75F, 0.0F, -13.0F, 1, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 8, 12, 1.25F, 0.0F, -2.0F, 5, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 48, 3, 12.25F, 0.0F, 14.0F, 3, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 12, 43, 11.25F, 0.0F, 12.0F, 4, 1, 2, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 30, 42, 9.25F, 0.0F, 11.0F, 6, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 42, 27, 8.25F, 0.0F, 10.0F, 6, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 40, 8.25F, 0.0F, 9.0F, 6, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 36, 33, 8.25F, 0.0F, 8.0F, 7, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 24, 48, 5.25F, 0.0F, 8.0F, 2, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 27, 5.25F, 0.0F, 7.0F, 10, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 28, 9, 5.25F, 0.0F, 6.0F, 9, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 26, 21, 4.25F, 0.0F, 5.0F, 10, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 22, 27, 4.25F, 0.0F, 4.0F, 9, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 36, 4.25F, 0.0F, 3.0F, 7, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 24, 45, 3.25F, 0.0F, 2.0F, 5, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 44, 42, -6.75F, 0.0F, 2.0F, 5, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 46, 45, -6.75F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 48, 20, -1.75F, 0.0F, 3.0F, 2, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 46, 24, -1.75F, 0.0F, 2.0F, 4, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 18, 33, -6.75F, 0.0F, 1.0F, 8, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 30, 39, 2.25F, 0.0F, 1.0F, 6, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 6, -5.75F, 0.0F, 0.0F, 14, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 15, -5.75F, 0.0F, -1.0F, 13, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 33, -6.75F, 0.0F, -2.0F, 8, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 18, 30, -6.75F, 0.0F, -3.0F, 8, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 44, 39, 2.25F, 0.0F, -3.0F, 5, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 3, -6.75F, 0.0F, -4.0F, 14, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 26, 18, -4.75F, 0.0F, -5.0F, 10, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 48, 17, -11.75F, 0.0F, 9.0F, 2, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 16, 47, -12.75F, 0.0F, 8.0F, 3, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 8, 47, -13.75F, 0.0F, 7.0F, 3, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 43, -14.75F, 0.0F, 5.0F, 4, 1, 2, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 28, 12, -15.75F, 0.0F, 1.0F, 4, 1, 4, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 16, 39, -15.75F, 0.0F, -1.0F, 5, 1, 2, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 30, 6, -15.75F, 0.0F, -2.0F, 8, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 36, 30, -14.75F, 0.0F, -3.0F, 7, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 16, 36, -14.75F, 0.0F, -4.0F, 7, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 36, 0, -15.75F, 0.0F, -5.0F, 7, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 30, 3, -15.75F, 0.0F, -6.0F, 8, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 30, -5.75F, 0.0F, -6.0F, 8, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 0, -15.75F, 0.0F, -7.0F, 17, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 9, -12.75F, 0.0F, -8.0F, 13, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 24, 24, -10.75F, 0.0F, -9.0F, 10, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 21, -10.75F, 0.0F, -10.0F, 12, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 18, -11.75F, 0.0F, -11.0F, 12, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 24, -12.75F, 0.0F, -12.0F, 10, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 36, 45, -6.75F, 0.0F, -13.0F, 4, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 47, -5.75F, 0.0F, -14.0F, 3, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 48, 9, -10.75F, 0.0F, -15.0F, 2, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 36, -12.75F, 0.0F, -14.0F, 6, 1, 2, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 48, 6, -5.75F, 0.0F, -15.0F, 2, 1, 1, 0.0F, false));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 45, 13, -2.75F, 0.0F, -15.0F, 2, 1, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// All parameters except scale are ignored, so the model draws the same shape for every
			// entity; cube_r1 is drawn through bb_main.
			bb_main.func_78785_a(scale);
		}

		/**
		 * Writes x, y and z straight into the three angle fields; the constructor is its only
		 * caller here.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		}
	}
}
