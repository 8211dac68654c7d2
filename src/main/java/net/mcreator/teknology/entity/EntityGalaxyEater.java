/*
 * Adds an entry for a flying boss mob to elements.entities and, on the client, binds the mob to a
 * renderer that draws a spinning model of flat rings with one fixed texture. EntityCustom holds
 * the behavior. Its AI tasks fly at the nearest EntityPlayer, or at whatever hurt it, and strike
 * it. Its damage override refuses some sources and scales others. On every tick and on death it
 * hands its truncated coordinates and world to separate procedure classes. A boss bar holds the
 * players passed to func_184178_b and drops those passed to func_184203_c, and it is refreshed
 * every tick; ModelGalaxy_Eater turns its planes at rates taken from ageInTicks.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemGalacticSkin;
import net.mcreator.teknology.item.ItemHorizonUpgradeCard;
import net.mcreator.teknology.item.ItemScrollofResistance;
import net.mcreator.teknology.procedure.ProcedureGalaxyEaterEntityDies;
import net.mcreator.teknology.procedure.ProcedureGalaxyEaterOnEntityTickUpdate;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityGalaxyEater extends ElementsTeknologyMod.ModElement {
	/**
	 * ENTITYID is the numeric id paired with the teknology:galaxy_eater resource location in
	 * initElements.
	 */
	public static final int ENTITYID = 65;
	public static final int ENTITYID_RANGED = 66;

	public EntityGalaxyEater(ElementsTeknologyMod instance) {
		super(instance, 485);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so EntityEntryBuilder runs only when
		// elements.entities is consumed; the entry ties EntityCustom to ENTITYID and the name
		// galaxy_eater, with tracker arguments 512, 3, true and two egg colors.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "galaxy_eater"), ENTITYID).name("galaxy_eater").tracker(512, 3, true)
				.egg(-16777216, -3394561).build());
	}

	/**
	 * Copies every Biome the iterator yields into a new array in iteration order; an empty
	 * registry gives a zero-length array, not null.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[0]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client because of @SideOnly; each EntityCustom is drawn with a new
		// ModelGalaxy_Eater, and the texture override ignores the entity it receives, so all
		// instances share one texture path.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelGalaxy_Eater(), 0.0F) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("teknology:textures/entity/galaxy_eater.png");
					}
				});
	}
	public static class EntityCustom extends EntityMob{
		/**
		 * One bar per mob, titled from func_145748_c_ when the field is initialized; it is shown
		 * only to players added in func_184178_b.
		 */
		private final BossInfoServer bossInfo = (BossInfoServer)new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.PROGRESS);

		public EntityCustom(World world) {
			super(world);
			func_70105_a(4.0f, 2.0f);
			field_70728_aV = 12000;
			this.field_70178_ae = true;
	      this.func_94061_f(false);
	      this.func_110163_bv();
	      // Installs the flying navigator and an EntityFlyHelper in field_70765_h; the custom AI
	      // task steers only through field_70765_h, so it depends on this assignment.
	      this.field_70699_by = new PathNavigateFlying(this, world);
	      this.field_70765_h = new EntityFlyHelper(this);
		}



		/**
		 * Goals go into field_70714_bg at priorities 1 to 3 and targeting into field_70715_bh at 4
		 * and 5; lower numbers are checked first, so the fly-and-strike goal outranks
		 * EntityAIAttackMelee.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Flies straight at the target and strikes once within reach
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				{
					// Called from an instance initializer because an anonymous class cannot
					// declare its own constructor.
					this.func_75248_a(1);
				}

				// Starts only when a target exists and func_70605_aq().func_75640_a() is false,
				// while 117 keeps it running only while that same call is true and the target is
				// non-null and passes func_70089_S.
				public boolean func_75250_a() {
					return EntityCustom.this.func_70638_az() != null && !EntityCustom.this.func_70605_aq().func_75640_a();
				}

				public boolean func_75253_b() {
					return EntityCustom.this.func_70605_aq().func_75640_a() && EntityCustom.this.func_70638_az() != null && EntityCustom.this.func_70638_az().func_70089_S();
				}

				// Aims field_70765_h at the target's func_174824_e(1) point with speed 1.4 once at
				// start, so movement begins before the first update tick.
				public void func_75249_e() {
					EntityLivingBase entitylivingbase = EntityCustom.this.func_70638_az();
					Vec3d vec3d = entitylivingbase.func_174824_e(1);
					EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.4);
				}

				public void func_75246_d() {
					EntityLivingBase entitylivingbase = EntityCustom.this.func_70638_az();
					double dist = EntityCustom.this.func_70068_e(entitylivingbase);
					// Java precedence multiplies all four factors before adding the target's
					// field_70131_O: for example, 4, 2 and a target value of 1.8 give
					// 4*1.5*2*1.5+1.8 = 19.8. Inside that bound func_70652_k runs on every update,
					// as this task keeps no cooldown.
					if (dist <= EntityCustom.this.field_70130_N*1.5 * EntityCustom.this.field_70131_O*1.5 + entitylivingbase.field_70131_O) {
						EntityCustom.this.func_70652_k(entitylivingbase);
					} else if (dist < 16) {
						Vec3d vec3d = entitylivingbase.func_174824_e(1);
						EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.4);
					} 
				}
			});
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, false) {
				// Melee reach becomes the mob's own field_70130_N squared plus the target's
				// field_70130_N, e.g. 4*4+0.6 = 16.6.
				protected double func_179512_a(EntityLivingBase entity) {
					return (double) (this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N);
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		/**
		 * Potion-entity damage and the three listed DamageSource constants are refused with false
		 * before any scaling. Every other hit reaches super, halved only in dimension 1 when
		 * func_76352_a or func_82725_o is true, e.g. 40 becomes 20.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (this.field_70170_p.field_73011_w.getDimension() == 1 && (source.func_76352_a() || source.func_82725_o()))
				amount = amount * 0.5f;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// Extra drops happen only when field_72995_K is false and the dimension is 1: one
			// ItemHorizonUpgradeCard, four ItemGalacticSkin and one ItemScrollofResistance, each
			// at offset 0. The procedure below runs whether or not this check passes.
			if (!field_70170_p.field_72995_K && this.field_70170_p.field_73011_w.getDimension() == 1) {
				this.func_70099_a(new ItemStack(ItemHorizonUpgradeCard.block, (int) (1)), 0f);
				this.func_70099_a(new ItemStack(ItemGalacticSkin.block, (int) (4)), 0f);
				this.func_70099_a(new ItemStack(ItemScrollofResistance.block, (int) (1)), 0f);
			}
			{
				// The int casts truncate toward zero, so a mob at x = -3.7 passes -3, not -4; the
				// procedure receives these values and world as untyped Map entries.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", (int) this.field_70165_t);
				$_dependencies.put("y", (int) this.field_70163_u);
				$_dependencies.put("z", (int) this.field_70161_v);
				$_dependencies.put("world", field_70170_p);
				ProcedureGalaxyEaterEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the procedure sees state after the parent's update; a new map
			// with the same truncated coordinates as on death is built on every call.
			super.func_70030_z();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", (int) this.field_70165_t);
				$_dependencies.put("y", (int) this.field_70163_u);
				$_dependencies.put("z", (int) this.field_70161_v);
				$_dependencies.put("world", field_70170_p);
				ProcedureGalaxyEaterOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(204800);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(100);
			// field_193334_e is registered on the attribute map first, because the next line
			// dereferences func_110148_a without the null check that every other attribute here
			// gets.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
	      this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(2.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			// Each tick reasserts func_189654_d(true) and pushes func_110143_aJ() /
			// func_110138_aP() to the bar; 102400 over 204800, for example, shows as 0.5.
			super.func_70071_h_();
			this.func_189654_d(true);
			this.bossInfo.func_186735_a((this.func_110143_aJ() / this.func_110138_aP()));
		}

		/**
		 * The empty body skips whatever the parent does with the height, ground flag, block state
		 * and position.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		/**
		 * The argument is discarded and true is always passed up, so no caller can switch this
		 * flag off.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("teknology", "entities/galaxy_eater");
		}
	}

	/**
	 * Every top-level part pivots at x 0, y 12, with the debris parents moved to z -1. Boxes with
	 * one zero dimension are flat planes, and the cube_r children keep fixed orientations while
	 * their parents take the animated angles.
	 */
	public static class ModelGalaxy_Eater extends ModelBase {
		private final ModelRenderer core;
		private final ModelRenderer inner_ring_1;
		private final ModelRenderer inner_ring_2;
		private final ModelRenderer cube_r1;
		private final ModelRenderer inner_ring_3;
		private final ModelRenderer cube_r2;
		private final ModelRenderer debris_1;
		private final ModelRenderer cube_r3;
		private final ModelRenderer debris_2;
		private final ModelRenderer cube_r4;
		private final ModelRenderer debris_3;
		private final ModelRenderer cube_r5;
		private final ModelRenderer outer_ring;
		private final ModelRenderer outer_debris;

		public ModelGalaxy_Eater() {
			field_78090_t = 1024;
			field_78089_u = 1024;

			core = new ModelRenderer(this);
			core.func_78793_a(0.0F, 12.0F, 0.0F);
			core.field_78804_l.add(new ModelBox(core, 0, 368, -12.0F, -12.0F, -12.0F, 24, 24, 24, 0.0F, false));

			inner_ring_1 = new ModelRenderer(this);
			inner_ring_1.func_78793_a(0.0F, 12.0F, 0.0F);
			inner_ring_1.field_78804_l.add(new ModelBox(inner_ring_1, 96, 368, -20.0F, -20.0F, 0.0F, 40, 40, 0, 0.0F, false));

			// inner_ring_2 holds no box of its own; its only geometry is cube_r1, attached as a
			// child and turned once, so the parent's animated angle spins an already reoriented
			// plane. inner_ring_3 and the three debris parts follow the same pattern.
			inner_ring_2 = new ModelRenderer(this);
			inner_ring_2.func_78793_a(0.0F, 12.0F, 0.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, -0.5F);
			inner_ring_2.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -1.5708F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 176, 368, -19.5F, -20.0F, 0.0F, 40, 40, 0, 0.0F, false));

			inner_ring_3 = new ModelRenderer(this);
			inner_ring_3.func_78793_a(0.0F, 12.0F, 0.0F);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, -0.5F);
			inner_ring_3.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, -1.5708F, -1.5708F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 256, 368, -19.5F, -20.0F, 0.0F, 40, 40, 0, 0.0F, false));

			debris_1 = new ModelRenderer(this);
			debris_1.func_78793_a(0.0F, 12.0F, -1.0F);


			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.5F);
			debris_1.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -1.5708F, 0.0F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 288, -40.5F, -40.0F, 0.0F, 80, 80, 0, 0.0F, false));

			debris_2 = new ModelRenderer(this);
			debris_2.func_78793_a(0.0F, 12.0F, -1.0F);


			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.0F, 0.5F);
			debris_2.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 3.1416F, 0.0F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 160, 288, -40.0F, -40.0F, 0.5F, 80, 80, 0, 0.0F, false));

			debris_3 = new ModelRenderer(this);
			debris_3.func_78793_a(0.0F, 12.0F, -1.0F);


			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 0.0F, 0.5F);
			debris_3.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -1.5708F, 0.0F, 3.1416F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 320, 288, -40.0F, -39.5F, 0.0F, 80, 80, 0, 0.0F, false));

			outer_ring = new ModelRenderer(this);
			outer_ring.func_78793_a(0.0F, 12.0F, 0.0F);
			// outer_ring and outer_debris have zero height, giving horizontal sheets 96 and 192
			// units across, centered on the pivot.
			outer_ring.field_78804_l.add(new ModelBox(outer_ring, 0, 192, -48.0F, 0.0F, -48.0F, 96, 0, 96, 0.0F, false));

			outer_debris = new ModelRenderer(this);
			outer_debris.func_78793_a(0.0F, 12.0F, 0.0F);
			outer_debris.field_78804_l.add(new ModelBox(outer_debris, 0, 0, -96.0F, 0.0F, -96.0F, 192, 0, 192, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
												 float netHeadYaw, float headPitch, float scale) {
			// Only top-level parts are rendered here; each cube_r part appears only through the
			// parent it was added to with func_78792_a, so a new part must be either rendered here
			// or attached to one of these.
			core.func_78785_a(scale);
			inner_ring_1.func_78785_a(scale);
			inner_ring_2.func_78785_a(scale);
			inner_ring_3.func_78785_a(scale);
			debris_1.func_78785_a(scale);
			debris_2.func_78785_a(scale);
			debris_3.func_78785_a(scale);
			outer_ring.func_78785_a(scale);
			outer_debris.func_78785_a(scale);
		}

		/**
		 * Writes the three angle fields directly; the constructor uses it for the fixed child
		 * angles, while func_78087_a writes the same fields on parents every frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
																	float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Angles grow linearly with ageInTicks at three rates: at ageInTicks 300, outer_ring
			// gets 30, outer_debris 20, and each inner ring and debris part 15. Every part turns
			// about one axis, so inner_ring_1 and debris_3 share both axis and rate.
			this.outer_ring.field_78796_g = ageInTicks / 10;
			this.inner_ring_1.field_78795_f = ageInTicks / 20;
			this.inner_ring_3.field_78808_h = ageInTicks / 20;
			this.inner_ring_2.field_78796_g = ageInTicks / 20;
			this.debris_1.field_78808_h = ageInTicks / 20;
			this.debris_3.field_78795_f = ageInTicks / 20;
			this.debris_2.field_78796_g = ageInTicks / 20;
			this.outer_debris.field_78796_g = ageInTicks / 15;
		}
	}
}
