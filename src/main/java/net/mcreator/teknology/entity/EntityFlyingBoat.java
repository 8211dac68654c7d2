/*
 * Registers a hostile flying boat mob with the mod's element system and supplies its behaviour and
 * client model. initElements queues a lazily built entity entry under ENTITYID, init adds natural
 * spawns in four biomes, and preInit, on the client only, binds a living renderer that draws
 * ModelFlying_Boat with one fixed texture. EntityCustom installs flying navigation, pursues and
 * strikes its target through a custom goal backed by wander and melee goals, and handles one held
 * item in func_184645_a. ModelFlying_Boat builds seven fixed boxes once in its constructor and
 * renders them in a set order.
 */
package net.mcreator.teknology.entity;

import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityFlyingBoat extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 71;
	public static final int ENTITYID_RANGED = 72;

	public EntityFlyingBoat(ElementsTeknologyMod instance) {
		super(instance, 543);
	}

	@Override
	public void initElements() {
		// The lambda defers building the entry until the element system runs it; tracker(64, 3,
		// true) gives a tracking range of 64, an update interval of 3 ticks and velocity updates.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "flying_boat"), ENTITYID).name("flying_boat").tracker(64, 3, true)
				.egg(-4680609, -10006484).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Spawn biomes
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_savanna_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))};
		// Spawn weight 80 with groups of 1 to 4, in the MONSTER category, limited to the four
		// biomes looked up by name above.
		EntityRegistry.addSpawn(EntityCustom.class, 80, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// レンダーの登録
		// Registration of Render
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.6f passed here is the shadow size; the model instance is created once per
			// renderer and shared by every rendered entity.
			return new RenderLiving(renderManager, new ModelFlying_Boat(), 0.6f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is built on every call, so the texture path stays
					// fixed for all instances.
					return new ResourceLocation("teknology:textures/entity/flying_boat.png");
				}
			};
		});
	}

	/**
	 * EntityMob subclass whose constructor sets its fixed values and whose overrides below keep it
	 * airborne, immune to some inherited handling and driven by its own goal list.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.6F, 1F);
			field_70728_aV = 16;
			field_70178_ae = false;
			func_94061_f(false);
			// field_70699_by and field_70765_h get the library's flying navigator and fly helper;
			// the custom goal below drives field_70765_h directly.
			this.field_70699_by = new PathNavigateFlying(this, field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The anonymous goal reads EntityCustom.this.field_70765_h each time it runs rather
			// than capturing it, so it uses the fly helper set in the constructor.
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				{
					this.func_75248_a(1);
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when a target exists and func_70605_aq().func_75640_a() is
					// false, so it does not begin while that helper already reports true.
					if (EntityCustom.this.func_70638_az() != null && !EntityCustom.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while the helper reports true and the target is non-null and
					// passes func_70089_S; once any of these fails the goal stops.
					return EntityCustom.this.func_70605_aq().func_75640_a() && EntityCustom.this.func_70638_az() != null && EntityCustom.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
					Vec3d targetVec = livingentity.func_174824_e(1);
					// Aims the fly helper at the target's func_174824_e(1) point with speed 1 as
					// soon as the goal starts.
					EntityCustom.this.field_70765_h.func_75642_a(targetVec.field_72450_a, targetVec.field_72448_b, targetVec.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
					double distanceSq = EntityCustom.this.func_70068_e(livingentity);
					// The threshold is this entity's field_70130_N times field_70131_O, each
					// scaled by 1.5, plus the target's field_70131_O; with own values 1.6 and 1
					// and a target value of 1.8 it is 2.4 × 1.5 + 1.8 = 5.4 squared units.
					if (distanceSq <= EntityCustom.this.field_70130_N * 1.5 * EntityCustom.this.field_70131_O * 1.5 + livingentity.field_70131_O) {
						EntityCustom.this.func_70652_k(livingentity);
					} else if (distanceSq < 16) {
						Vec3d targetVec = livingentity.func_174824_e(1);
						EntityCustom.this.field_70765_h.func_75642_a(targetVec.field_72450_a, targetVec.field_72448_b, targetVec.field_72449_c, 1);
					}
				}
			});
			// Speed 1.2 and 20 are passed to the library wander goal, whose point choice is
			// replaced below.
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.2, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = EntityCustom.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 − 1) × 16 =
					// 8 blocks; y is offset too and no block check is done here.
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Priority 3 puts this melee goal behind the custom pursuit goal and the wander goal.
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.2, false) {
				@Override
				protected double func_179512_a(EntityLivingBase entity) {
					// Reach is own field_70130_N squared plus the target's field_70130_N; with 1.6
					// and 0.6 that is 2.56 + 0.6 = 3.16.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			// Goals 5 and 6 go on field_70715_bh, separate from the four on field_70714_bg;
			// candidates are limited to EntityPlayer.
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151124_az, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sound events are looked up by name in the SoundEvent registry and cast to
			// SoundEvent.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_184205_a(Entity entityIn, boolean p_184205_2_) {
			// Returns false for every entity and flag passed in.
			return false;
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Only this one item is handled here; any other held item falls through to the super
			// call at the end.
			if (itemstack.func_77973_b() == Items.field_151133_ar) {
				// Inventory changes and the advancement grant run only when field_72995_K is
				// false, yet true is returned on both sides.
				if (!this.field_70170_p.field_72995_K) {
					// バケツをミルクに交換する処理
					// swap the player's bucket for a milk bucket
					if (!sourceentity.field_71075_bZ.field_75098_d) {
						// One item is taken from the held stack unless field_75098_d is set, in
						// which case the stack is left as it was.
						itemstack.func_190918_g(1);
					}
					ItemStack milkItem = new ItemStack(Items.field_151117_aB);
					// If func_70441_a returns false for the new stack, it goes to func_71019_a
					// instead, so the stack is never just discarded.
					if (!sourceentity.field_71071_by.func_70441_a(milkItem)) {
						sourceentity.func_71019_a((milkItem), false);
					}
					// 	実績1
					// 	advancement1
					if (sourceentity instanceof EntityPlayerMP) {
						EntityPlayerMP _ep = (EntityPlayerMP) sourceentity;
						// Looks up the advancement teknology:the_best_suggestion from the server
						// and passes the criterion name the_best_suggestion; only EntityPlayerMP
						// instances reach this.
						_ep.func_192039_O().func_192750_a(_ep.func_184102_h().func_191949_aK().func_192778_a(new ResourceLocation("teknology", "the_best_suggestion")), "the_best_suggestion");
					}
				}
				return true;
			}

			return super.func_184645_a(sourceentity, hand);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before its base value is set, so one that is missing
			// is skipped rather than throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
			// field_193334_e is registered first and then read without a null check, so the
			// registration must stay ahead of the get.
			this.func_110140_aT().func_111150_b(net.minecraft.entity.SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_193334_e).func_111128_a(0.6D);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Called with true every tick after the super update, so the flag is reapplied even if
			// something cleared it.
			this.func_189654_d(true);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState blockstate, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean value) {
			// Ignores its argument and always passes true to super, so callers cannot turn the
			// flag off.
			super.func_189654_d(true);
		}

		@Override
		public boolean func_70067_L() {
			return true;
		}

		@Override
		public AxisAlignedBB func_70114_g(Entity p_70114_1_) {
			// Returns this entity's own box from func_174813_aQ whatever entity is passed.
			return this.func_174813_aQ();
		}

		@Override
		public AxisAlignedBB func_70046_E() {
			return this.func_174813_aQ();
		}

		@Override
		public boolean func_70104_M() {
			// Returns false unconditionally.
			return false;
		}

		@Override
		public void func_70108_f(Entity entityIn) {
			super.func_70108_f(entityIn);
		}
	}

	// ボートのイラスト
	// Drawing of boat
	public static class ModelFlying_Boat extends ModelBase {
		private final ModelRenderer front;
		private final ModelRenderer left;
		private final ModelRenderer right;
		private final ModelRenderer back;
		private final ModelRenderer bottom;
		private final ModelRenderer paddle_left;
		private final ModelRenderer paddle_right;

		public ModelFlying_Boat() {
			// Both fields are set to 128 before any part is built, since each ModelBox below is
			// constructed against this model.
			this.field_78090_t = 128;
			this.field_78089_u = 128;
			this.front = new ModelRenderer(this);
			this.front.func_78793_a(0.0F, 22.0F, -15.0F);
			// A rotation of 3.1416 about y is about a half turn; left and right use ±1.5708, about
			// a quarter turn, so their 28-long boxes run front to back.
			setRotationAngle(this.front, 0.0F, -3.1416F, 0.0F);
			this.front.field_78804_l.add(new ModelBox(this.front, 40, 55, -8.0F, -7.0F, -1.0F, 16, 6, 2, 0.0F, false));
			this.left = new ModelRenderer(this);
			this.left.func_78793_a(9.0F, 22.0F, 0.0F);
			setRotationAngle(this.left, 0.0F, 1.5708F, 0.0F);
			this.left.field_78804_l.add(new ModelBox(this.left, 0, 19, -14.0F, -7.0F, -1.0F, 28, 6, 2, 0.0F, false));
			this.right = new ModelRenderer(this);
			this.right.func_78793_a(-9.0F, 22.0F, 0.0F);
			setRotationAngle(this.right, 0.0F, -1.5708F, 0.0F);
			this.right.field_78804_l.add(new ModelBox(this.right, 0, 27, -14.0F, -7.0F, -1.0F, 28, 6, 2, 0.0F, false));
			this.back = new ModelRenderer(this);
			this.back.func_78793_a(4.0F, 22.0F, 15.0F);
			this.back.field_78804_l.add(new ModelBox(this.back, 0, 55, -13.0F, -7.0F, -1.0F, 18, 6, 2, 0.0F, false));
			this.bottom = new ModelRenderer(this);
			this.bottom.func_78793_a(1.0F, 21.0F, 0.0F);
			// Two quarter turns lay the 28 × 16 × 3 box flat as the hull floor.
			setRotationAngle(this.bottom, 0.0F, 1.5708F, -1.5708F);
			this.bottom.field_78804_l.add(new ModelBox(this.bottom, 0, 0, -14.0F, -9.0F, -3.0F, 28, 16, 3, 0.0F, false));
			this.paddle_left = new ModelRenderer(this);
			this.paddle_left.func_78793_a(9.0F, 13.0F, -3.0F);
			setRotationAngle(this.paddle_left, 2.1642F, 0.8727F, 2.8798F);
			this.paddle_left.field_78804_l.add(new ModelBox(this.paddle_left, 0, 35, -1.0F, 0.0F, -5.0F, 2, 2, 18, 0.0F, false));
			// The blade spans -1.001 to -0.001 on x, keeping its face 0.001 off the shaft's face
			// at -1 rather than sharing that plane.
			this.paddle_left.field_78804_l.add(new ModelBox(this.paddle_left, 60, 19, -1.001F, -3.0F, 8.0F, 1, 6, 7, 0.0F, false));
			this.paddle_right = new ModelRenderer(this);
			this.paddle_right.func_78793_a(-9.0F, 13.0F, -3.0F);
			// Mirrors the left paddle: same x angle, y and z negated, and its position at -9
			// instead of 9.
			setRotationAngle(this.paddle_right, 2.1642F, -0.8727F, -2.8798F);
			this.paddle_right.field_78804_l.add(new ModelBox(this.paddle_right, 40, 35, -1.0F, 0.0F, -5.0F, 2, 2, 18, 0.0F, false));
			this.paddle_right.field_78804_l.add(new ModelBox(this.paddle_right, 62, 0, 0.001F, -3.0F, 8.0F, 1, 6, 7, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All seven parts are drawn with the same scale f5; a part added in the constructor
			// must also be rendered here or it will not appear.
			this.front.func_78785_a(f5);
			this.left.func_78785_a(f5);
			this.right.func_78785_a(f5);
			this.back.func_78785_a(f5);
			this.bottom.func_78785_a(f5);
			this.paddle_left.func_78785_a(f5);
			this.paddle_right.func_78785_a(f5);
		}

		/**
		 * Assigns the three angles directly, overwriting whatever the renderer held before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
