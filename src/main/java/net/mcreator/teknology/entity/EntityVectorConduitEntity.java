/*
 * Registers a custom creature and its client renderer, and defines a model that spins and bobs. On
 * each tick where field_72995_K is false, the creature scans a cube reaching 10 blocks out in
 * every direction. It gives PotionVectored to each non-player living entity in that cube that
 * lacks it, and removes itself once field_70173_aa exceeds 400. It refuses every damage call and
 * every func_184205_a call, and sets four attributes after the parent registers them. The model's
 * animation hook recomputes rotations and vertical pivots from f2 on each call, so no render state
 * builds up between frames.
 */
package net.mcreator.teknology.entity;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionVectored;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityVectorConduitEntity extends ElementsTeknologyMod.ModElement {
	/**
	 * Numeric id paired with "teknology:vector_conduit_entity"; it must not collide with the mod's
	 * other entity ids.
	 */
	public static final int ENTITYID = 130;
	public static final int ENTITYID_RANGED = 131;
	public EntityVectorConduitEntity(ElementsTeknologyMod instance) {
		super(instance, 850);
	}

	@Override
	public void initElements() {
		// Registration is deferred inside a supplier, with a tracking range of 64, an update
		// interval of 3 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "vector_conduit_entity"), ENTITYID).name("vector_conduit_entity")
				.tracker(64, 3, true).build());
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only renderer with a 0.5 shadow size; the texture is one fixed location,
		// whichever entity is drawn.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new EntityVectorConduitEntity.Modelvector_conduit(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("teknology:textures/entity/vector_conduit.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Passes 0.6 by 1.8 to func_70105_a, taller than the star's 0.6 by 0.6, together with
			// the same flag setup.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		protected boolean func_70692_ba() {
			return false;
		}
		@Override
		protected Item func_146068_u() {
			return null;
		}
		/**
		 * All three sound hooks return null.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return null;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return null;
		}
		@Override
		public SoundEvent func_184615_bR() {
			return null;
		}
		@Override
		protected float func_70599_aP() {
			return 1;
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			return false;
		}

		@Override
		public boolean func_184205_a(Entity entityIn, boolean force) {
			return false;
		}


		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(999);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		/**
		 * Returns false with no condition.
		 */
		public boolean func_70067_L() {
			return false;
		}
		@Override
		public void func_70071_h_() {
			// The parent tick runs first; everything after it is skipped when field_72995_K is
			// true, so effects are applied and removal is decided on one side only.
			super.func_70071_h_();
			if (!this.field_70170_p.field_72995_K) {
				double radius = 10.0D;
				// The box reaches the radius in each direction. A conduit at (100, 64, -20) checks
				// x 90 to 110, y 54 to 74 and z -30 to -10; since the area is a cube, its corners
				// lie farther than 10 blocks from the centre.
				AxisAlignedBB area = new AxisAlignedBB(
						this.field_70165_t - radius, this.field_70163_u - radius, this.field_70161_v - radius,
						this.field_70165_t + radius, this.field_70163_u + radius, this.field_70161_v + radius
				);

				// The predicate drops only this conduit itself, so other conduits in range can
				// still be matched as living entities.
				List<EntityLivingBase> entities = this.field_70170_p.func_175647_a(
						EntityLivingBase.class,
						area,
						(e) -> e != this // Exclude self
				);

				for (EntityLivingBase target : entities) {
					// Players are skipped, and an entity already carrying PotionVectored is left
					// alone, so the effect is never refreshed. A target gets a new 200-tick
					// effect, amplifier 0, not ambient and with particles shown, only after the
					// old one has ended and while it is still in range.
					if (!(target instanceof EntityPlayer) && !target.func_70644_a(PotionVectored.potion)) {
						target.func_70690_d(new PotionEffect(PotionVectored.potion, 200, 0, false, true));
					}
				}

				// This check sits inside the same block, so removal happens only where
				// field_72995_K is false, after that tick's effects have been applied.
				if (this.field_70173_aa > 400) {
					this.func_70106_y();
				}
			}
		}
	}
	public static class Modelvector_conduit extends ModelBase {
		private final ModelRenderer triangle1;
		private final ModelRenderer triangle2;
		private final ModelRenderer pole;
		private final ModelRenderer wings;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer effects;

		/**
		 * The parts hang from separate pivots rather than one root, so func_78088_a must render
		 * each of the five top-level renderers; the four cube_r renderers hang from wings.
		 */
		public Modelvector_conduit() {
			field_78090_t = 64;
			field_78089_u = 64;

			triangle1 = new ModelRenderer(this);
			triangle1.func_78793_a(0.0F, 24.0F, 0.0F);
			triangle1.field_78804_l.add(new ModelBox(triangle1, 0, 18, -3.0F, -27.0F, -3.0F, 6, 3, 6, 0.0F));
			triangle1.field_78804_l.add(new ModelBox(triangle1, 24, 24, -2.0F, -29.0F, -2.0F, 4, 2, 4, 0.0F));
			triangle1.field_78804_l.add(new ModelBox(triangle1, 8, 27, -1.0F, -31.0F, -1.0F, 2, 2, 2, 0.0F));

			triangle2 = new ModelRenderer(this);
			triangle2.func_78793_a(0.0F, 24.0F, 0.0F);
			triangle2.field_78804_l.add(new ModelBox(triangle2, 0, 27, -1.0F, -3.0F, -1.0F, 2, 2, 2, 0.0F));
			triangle2.field_78804_l.add(new ModelBox(triangle2, 24, 18, -2.0F, -5.0F, -2.0F, 4, 2, 4, 0.0F));

			pole = new ModelRenderer(this);
			pole.func_78793_a(0.0F, 18.0F, 0.0F);
			pole.field_78804_l.add(new ModelBox(pole, 24, 0, -1.0F, -16.0F, -1.0F, 2, 16, 2, 0.0F));

			wings = new ModelRenderer(this);
			wings.func_78793_a(0.0F, 24.0F, 0.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -21.75F, -4.0F);
			wings.func_78792_a(cube_r1);
			// cube_r1 to cube_r4 sit about 4 units out on -z, +z, -x and +x from the wings pivot,
			// each with its own rotation, and turn together when wings turns.
			setRotationAngle(cube_r1, 1.5708F, 0.6981F, 1.5708F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 28, 30, -1.75F, -3.25F, -0.5F, 2, 4, 1, 0.0F));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 0, 0.25F, -2.25F, -0.5F, 1, 4, 1, 0.0F));
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 10, -0.75F, 0.75F, -0.5F, 1, 1, 1, 0.0F));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -21.75F, 4.0F);
			wings.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -1.5708F, -0.6981F, 1.5708F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 32, 14, -0.75F, 0.75F, -0.5F, 1, 1, 1, 0.0F));
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 32, 5, 0.25F, -2.25F, -0.5F, 1, 4, 1, 0.0F));
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 31, -1.75F, -3.25F, -0.5F, 2, 4, 1, 0.0F));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(-4.0F, -21.75F, 0.0F);
			wings.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 3.1416F, 0.0F, 2.2689F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 14, 32, -0.75F, 0.75F, -0.5F, 1, 1, 1, 0.0F));
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 10, 31, 0.25F, -2.25F, -0.5F, 1, 4, 1, 0.0F));
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 22, 30, -1.75F, -3.25F, -0.5F, 2, 4, 1, 0.0F));

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(4.0F, -21.75F, -0.5F);
			wings.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, 0.8727F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 32, 12, -0.75F, 0.75F, 0.0F, 1, 1, 1, 0.0F));
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 6, 31, 0.25F, -2.25F, 0.0F, 1, 4, 1, 0.0F));
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 16, 27, -1.75F, -3.25F, 0.0F, 2, 4, 1, 0.0F));

			effects = new ModelRenderer(this);
			effects.func_78793_a(0.0F, 24.0F, 0.0F);
			// effects is a 6 by 12 by 6 box around the pole and is the part spun fastest in
			// func_78087_a.
			effects.field_78804_l.add(new ModelBox(effects, 0, 0, -3.0F, -20.0F, -3.0F, 6, 12, 6, 0.0F));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			triangle1.func_78785_a(f5);
			triangle2.func_78785_a(f5);
			pole.func_78785_a(f5);
			wings.func_78785_a(f5);
			effects.func_78785_a(f5);
		}

		/**
		 * Sets the three angles directly. It is used for the wing pieces at construction, and
		 * func_78087_a later writes field_78796_g on wings itself each frame without touching the
		 * children's fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// The field_78796_g values are rewritten from f2 on each call: the triangles turn at
			// f2/20, the wings at -f2/20 in the opposite direction, and effects at the full f2,
			// twenty times faster.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			triangle2.field_78796_g = f2/20;
			triangle1.field_78796_g = f2/20;
			effects.field_78796_g = f2;
			wings.field_78796_g = -f2/20;
			float bobAmplitude = 0.5F;
			float bobSpeed = 0.25F;
			// bobOffset swings between -0.5 and 0.5 with a period of 2π/0.25, about 25.1 units of
			// f2; at f2 = 6.28 it is sin(1.57) * 0.5, about 0.5.
			float bobOffset = (float) Math.sin(f2 * bobSpeed) * bobAmplitude;
			// Each part's field_78797_d is set to its constructor value plus the same offset, so
			// the pole stays 6 units from the other parts while all of them move together;
			// assigning absolute values keeps the offset from building up across frames.
			triangle1.field_78797_d = 24.0F + bobOffset;
			triangle2.field_78797_d = 24.0F + bobOffset;
			pole.field_78797_d = 18.0F + bobOffset;
			wings.field_78797_d = 24.0F + bobOffset;
			effects.field_78797_d = 24.0F + bobOffset;
		}
	}

}
