/*
 * Defines a stationary turret creature that, on the server, picks the nearest live hostile mob it
 * can see inside a cube 64 blocks on a side, turns its head toward it, and fires a fast custom
 * arrow every tenth tick, removing itself after 900 ticks. initElements queues the entity
 * registration. The client-only preInit binds a living renderer that draws Modelantimatter_turret
 * with the base texture, then adds LayerAntimatterTurretGlow, which draws the same model again
 * with an additive glow texture. The model turns only its head part, reading the head yaw and
 * pitch that the look helper sets while the turret aims.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemTheTurret;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag public class EntityAntimatterTurret extends ElementsTeknologyMod.ModElement {
	/**
	 * Network id passed to the entity entry builder together with the "antimatter_turret" registry
	 * name.
	 */
	public static final int ENTITYID = 153;
	public static final int ENTITYID_RANGED = 154;

	public EntityAntimatterTurret(ElementsTeknologyMod instance) {
		super(instance, 1467);
	}

	/**
	 * A supplier is queued, so the entry is built only when it is called. tracker(64, 3, true)
	 * sets a 64-block tracking range and position updates every 3 ticks, and turns on velocity
	 * updates.
	 */
	@Override public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "antimatter_turret"), ENTITYID).name("antimatter_turret").tracker(64, 3, true).build());
	}

	/**
	 * Copies every biome from the registry iterator into an array, in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client side only: the factory builds one model and one renderer per render manager, with a
	 * shadow radius of 0.5.
	 */
	@SideOnly(Side.CLIENT) @Override public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			Modelantimatter_turret model = new Modelantimatter_turret();
			RenderLiving<EntityCustom> render = new RenderLiving<EntityCustom>(renderManager, model, 0.5f) {
				@Override protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("teknology:textures/entity/antimatter_turret.png");
				}
			};
			// The layer is added after the renderer exists because it uses that renderer to bind
			// its texture and to reach the main model.
			render.func_177094_a(new EntityCustom.LayerAntimatterTurretGlow(render));
			return render;
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 2 blocks wide and 1.1 tall; the arrow spawn offset in the tick method
			// relies on this width.
			func_70105_a(2f, 1.1f);
			field_70728_aV = 0;
			field_70178_ae = true;
			// AI is left enabled so the living update, including the look helper, keeps running;
			// persistence stops distance-based removal.
			func_94061_f(false);
			func_110163_bv();
			// Emptying both goal lists means the only behaviour is the hand-written targeting in
			// the tick method.
			this.field_70715_bh.field_75782_a.clear();
			this.field_70714_bg.field_75782_a.clear();
		}

		@Override public void func_70071_h_() {
			super
					.func_70071_h_();
			// Lifetime cap: on the server, once the age reaches 900 ticks (45 seconds at 20 ticks
			// per second), the turret removes itself and skips the rest of the tick.
			if (!field_70170_p.field_72995_K && field_70173_aa >= 900) {
				func_70106_y();
				return;
			}
			// Body yaw, yaw and previous yaw are forced to 0 every tick, so the base never turns.
			// Only the head yaw changes, and the model subtracts this zero body yaw from it.
			this.field_70761_aq = 0;
			this.field_70177_z = 0;
			this.field_70126_B = 0;
			// Targeting runs only on the server and only while the turret is alive. Clients just
			// draw the synced rotations.
			if (!field_70170_p.field_72995_K && func_70089_S()
			) {
				// Custom Turret AI
				List<EntityMob> list = field_70170_p.func_72872_a(EntityMob.class,
						new AxisAlignedBB(field_70165_t - 32, field_70163_u - 32, field_70161_v - 32, field_70165_t + 32,
								field_70163_u + 32, field_70161_v + 32));
				// The list above covers a cube 64 blocks on a side, centred on the turret. If the
				// list is empty or no mob qualifies, target stays null and nothing is aimed at or
				// fired.
				EntityMob target;
				target = null;
				// Squared distances are compared, which picks the same nearest mob without a
				// square root. The strict < keeps the first mob found on a tie.
				double closestDist = Double.MAX_VALUE;
				for (EntityMob mob : list) {
					if (mob.func_70089_S() && func_70685_l(mob)) {
						// Mobs of EntityIllusion.EntityCustom are never chosen, even when they are
						// the nearest.
						if(!(mob instanceof EntityIllusion.EntityCustom)) {
							double d = func_70068_e(mob);
							if (d < closestDist) {
								closestDist = d;
								target = mob;
							}
						}
					}
				}
				if (target != null) {
					// The aim point is 75% of the target's height up from its feet. Maximum turn
					// rates of 180 degrees let the head reach the aim in a single look update.
					if (func_70671_ap() != null) {
						func_70671_ap().func_75650_a(target.field_70165_t,
								target.field_70163_u + target.field_70131_O * 0.75, target.field_70161_v, 180f, 180f);
					}
					// Shots are tied to the turret's age, not to when the target was found. A
					// newly found target can therefore wait up to 9 ticks for the first shot;
					// after that the turret fires twice per second.
					if (field_70173_aa % 10 == 0) {
						ItemTheTurret.EntityArrowCustom arrow = new ItemTheTurret.EntityArrowCustom(field_70170_p);
						// The direction runs from the muzzle height (turret y + 1.5) to the aim
						// point. Example: a target 3 east and 4 north at the same feet level, 2
						// tall, gives dx 3, dy 0, dz -4, length 5, unit vector (0.6, 0, -0.8).
						double dx = target.field_70165_t - this.field_70165_t;
						double dy = target.field_70163_u + target.field_70131_O * 0.75 - (this.field_70163_u + 1.5);
						double dz = target.field_70161_v - this.field_70161_v;
						double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
						double nx = dx / length;
						double ny = dy / length;
						double nz = dz / length;
						// The arrow spawns 2.2 blocks along the unit vector, outside the turret's
						// 1-block half-width. In the example it starts at x + 1.32, y + 1.5, z -
						// 1.76.
						double spawnOffset = 2.2;
						arrow.func_70107_b(this.field_70165_t + nx * spawnOffset, this.field_70163_u + 1.5 + ny * spawnOffset,
								this.field_70161_v + nz * spawnOffset);
						// Speed 3.0 with zero inaccuracy. The unnormalised dx, dy, dz are passed
						// because shoot scales its direction to unit length itself.
						arrow.func_70186_c(dx, dy, dz, 3.0F, 0F);
						// The arrow is silent because the turret plays its own fire sound. It is
						// not critical, has a base damage of 24 (8 × 3), and players cannot pick
						// it up.
						arrow.func_174810_b(true);
						arrow.func_70243_d(false);
						arrow.func_70239_b(8.0F * 3f);
						arrow.field_70251_a = EntityArrow.PickupStatus.DISALLOWED;
						field_70170_p.func_72838_d(arrow);
						// The sound is looked up by registry name and played at the turret's feet
						// in the NEUTRAL category, at volume 1 and pitch 1. A null player means no
						// listener is excluded.
						field_70170_p.func_184148_a(
								null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
								(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:antimatter_turret_fire")),
								SoundCategory.NEUTRAL, 1, 1);
					}
				}
				// Ends the server tick once the targeting has run, whether or not anything was
				// fired.
				return;
			}
		}

		/**
		 * UNDEFINED means neither undead nor arthropod enchantment bonuses apply to it.
		 */
		@Override public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Being collidable lets players hit or interact with the turret.
		 */
		@Override public boolean func_70067_L() {
			return true;
		}

		/**
		 * Returning its own bounding box from both collision hooks makes other entities collide
		 * with the turret as a solid obstacle.
		 */
		@Override public AxisAlignedBB func_70114_g(Entity entityIn) {
			return this.func_174813_aQ();
		}

		@Override public AxisAlignedBB func_70046_E() {
			return this.func_174813_aQ();
		}

		/**
		 * Not pushable; together with zero movement speed and yaw pinned to 0, this keeps the
		 * turret in place.
		 */
		@Override public boolean func_70104_M() {
			return false;
		}

		/**
		 * Never despawns naturally, so the 900-tick limit in the tick method is the only timed
		 * removal.
		 */
		@Override protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * No item drop.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override protected float func_70599_aP
				() {
			return 1.0F;
		}

		/**
		 * Every damage source is rejected without calling super, so attacks never lower the 999
		 * maximum health.
		 */
		@Override public boolean func_70097_a(DamageSource source, float amount) {
			return false;
		}

		/**
		 * Sets armor 0, movement speed 0, max health 999 and attack damage 0. Each attribute is
		 * null-checked, and any attribute this creature type does not register is skipped.
		 */
		@Override protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(999D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}

		/**
		 * Draws the model a second time, with a glow texture added on top of the base render.
		 */
		@SideOnly(Side.CLIENT) public static class LayerAntimatterTurretGlow implements LayerRenderer<EntityCustom> {
			private final RenderLiving<EntityCustom> renderer;

			public LayerAntimatterTurretGlow(RenderLiving<EntityCustom> renderer) {
				this.renderer = renderer;
			}

			@Override public void func_177141_a(EntityCustom entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch,
					float scale) {
				this.renderer.func_110776_a(new ResourceLocation("teknology:textures/entity/antimatter_turret_glow.png"));
				// Blending is turned on and alpha testing off, so dark or transparent glow pixels
				// add little instead of being cut out.
				GlStateManager.func_179147_l();
				GlStateManager.func_179118_c();
				// ONE, ONE blending adds the glow colour onto what is already drawn; black texels
				// add nothing.
				GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
				// Depth writes stay on unless the entity is invisible.
				GlStateManager.func_179132_a(!entity.func_82150_aj());
				// 15728880 % 65536 = 240 and 15728880 / 65536 = 240, so both lightmap coordinates
				// are set to 240. The glow is then drawn at full brightness whatever the world
				// light is.
				int i = 15728880;
				int j = i % 65536;
				int k = i / 65536;
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
				// White at full alpha leaves the texture colours unchanged.
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				this.renderer.func_177087_b()
						.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// State is restored afterwards: depth writes are always set back on, blending off
				// and alpha testing on, whatever they were before.
				GlStateManager.func_179132_a(true);
				GlStateManager.func_179084_k();
				GlStateManager.func_179141_d();
			}

			/**
			 * False: this layer is not combined with the renderer's hurt tint pass.
			 */
			@Override public boolean func_177142_b() {
				return false;
			}
		}
	}

	/**
	 * Built from two root parts, a fixed base and a turning head, both mapped onto a 256 × 256
	 * texture.
	 */
	public static class Modelantimatter_turret extends ModelBase {
		private final ModelRenderer base;
		private final ModelRenderer base_r1;
		private final ModelRenderer base_r2;
		private final ModelRenderer turret_head;
		private final ModelRenderer railguns;
		private final ModelRenderer railgun_r1;
		private final ModelRenderer railgun_r2;
		private final ModelRenderer railgun_r3;
		private final ModelRenderer railgun_r4;
		private final ModelRenderer railgun_r5;
		private final ModelRenderer railgun_r6;
		private final ModelRenderer railgun_r7;
		private final ModelRenderer railgun_r8;
		private final ModelRenderer railgun_r9;
		private final ModelRenderer railgun_r10;

		public Modelantimatter_turret() {
			field_78090_t = 256;
			field_78089_u = 256;

			base = new ModelRenderer(this);
			// A pivot at y = 24 puts box y values of 0 at the entity's feet. The negative y boxes
			// therefore stack upward from the ground.
			base.func_78793_a(0.0F, 24.0F, 0.0F);
			base.field_78804_l.add(new ModelBox(base, 0, 0, -11.0F, -2.0F, -11.0F, 22, 2, 22, 0.0F, false));
			base.field_78804_l.add(new ModelBox(base, 0, 24, -21.0F, -2.0F, -4.0F, 42, 2, 8, 0.0F, false));
			base.field_78804_l.add(new ModelBox(base, 0, 71, -9.0F, -5.0F, -9.0F, 18, 3, 18, 0.0F, false));
			base.field_78804_l.add(new ModelBox(base, 88, 10, -5.0F, -9.0F, -5.0F, 10, 4, 10, 0.0F, false));
			base.field_78804_l.add(new ModelBox(base, 72, 44, -14.0F, -3.0F, -4.0F, 28, 1, 8, 0.0F, false));

			base_r1 = new ModelRenderer(this);
			base_r1.func_78793_a(0.0F, -2.5F, 0.0F);
			base.func_78792_a(base_r1);
			// A 90° (1.5708 rad) turn about Y lays this 42-long bar across the one on the base,
			// forming a plus shape.
			setRotationAngle(base_r1, 0.0F, 1.5708F, 0.0F);
			base_r1.field_78804_l.add(new ModelBox(base_r1, 72, 53, -14.0F, -0.5F, -4.0F, 28, 1, 8, 0.0F, false));
			base_r1.field_78804_l.add(new ModelBox(base_r1, 0, 34, -21.0F, 0.5F, -4.0F, 42, 2, 8, 0.0F, false));

			base_r2 = new ModelRenderer(this);
			base_r2.func_78793_a(0.0F, -7.0F, 0.0F);
			base.func_78792_a(base_r2);
			// A 45° (0.7854 rad) turn sets this 10 × 4 × 10 block diagonally over the square one
			// on the base.
			setRotationAngle(base_r2, 0.0F, 0.7854F, 0.0F);
			base_r2.field_78804_l.add(new ModelBox(base_r2, 0, 92, -5.0F, -2.0F, -5.0F, 10, 4, 10, 0.0F, false));

			turret_head = new ModelRenderer(this);
			// The head is a separate root with the same pivot as the base, so rotating it never
			// moves the base.
			turret_head.func_78793_a(0.0F, 24.0F, 0.0F);
			turret_head.field_78804_l.add(new ModelBox(turret_head, 0, 44, -9.0F, -18.0F, -9.0F, 18, 9, 18, 0.0F, false));
			turret_head.field_78804_l.add(new ModelBox(turret_head, 88, 0, -11.0F, -16.25F, -3.0F, 22, 5, 5, 0.0F, false));

			// Child of the head, so the barrels follow its yaw and pitch. Each box near x = 11 has
			// a matching box near x = -13, forming two barrels, one on each side.
			railguns = new ModelRenderer(this);
			railguns.func_78793_a(0.0021F, -14.0105F, -6.6749F);
			turret_head.func_78792_a(railguns);
			railguns.field_78804_l.add(new ModelBox(railguns, 136, 28, 10.9979F, -1.7395F, -19.3501F, 2, 1, 0, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 100, 24, 10.9979F, -0.4895F, -18.5751F, 2, 2, 16, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 0, 106, 10.9979F, -2.7395F, -18.5751F, 2, 2, 16, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 72, 62, 11.0229F, -2.7395F, -2.5751F, 2, 4, 21, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 128, 19, 10.9979F, 2.6355F, 23.3249F, 2, 2, 3, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 36, 124, 10.9979F, -2.7395F, 22.8499F, 2, 6, 4, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 60, 124, 11.0229F, 0.5105F, 20.8499F, 2, 2, 4, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 108, 112, 11.4979F, -0.7395F, -18.4751F, 1, 1, 16, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 118, 103, 11.0229F, -2.7395F, 18.4249F, 2, 4, 5, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 100, 42, 10.9979F, -1.7395F, -19.3501F, 2, 1, 1, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 118, 129, 10.9979F, -0.4895F, -19.3501F, 2, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 80, 130, 10.9979F, 0.5105F, -19.9751F, 2, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 126, 129, 10.9979F, -2.7395F, -19.9751F, 2, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 124, 132, 12.2479F, -0.2395F, 2.7749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 130, 132, 12.2479F, -0.2395F, 5.2749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 22, 133, 12.2479F, -0.2395F, 7.7749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 66, 92, 12.2479F, -0.2395F, 10.2749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 40, 92, 5.4979F, -7.4895F, -2.5751F, 13, 13, 0, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 118, 92, 6.4979F, -6.4895F, -6.5751F, 11, 11, 0, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 136, 24, 10.9979F, 0.4355F, -19.5751F, 2, 0, 1, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 28, 133, 10.9979F, 2.6355F, 25.8499F, 2, 2, 1, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 72, 130, 10.9979F, 2.5105F, 22.3499F, 2, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 60, 133, 12.2479F, -1.9895F, 4.7749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 66, 133, 12.2479F, -1.9895F, 7.2749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 66, 95, 12.2479F, -1.9895F, 9.7749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 72, 133, 12.2479F, -1.9895F, 12.2749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 72, 112, -13.0021F, -0.4895F, -18.5751F, 2, 2, 16, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 36, 106, -13.0021F, -2.7395F, -18.5751F, 2, 2, 16, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 72, 87, -12.9771F, -2.7395F, -2.5751F, 2, 4, 21, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 108, 129, -13.0021F, 2.6355F, 23.3249F, 2, 2, 3, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 48, 124, -13.0021F, -2.7395F, 22.8499F, 2, 6, 4, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 128, 10, -12.9771F, 0.5105F, 20.8499F, 2, 2, 4, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 118, 62, -12.5021F, -0.7395F, -18.4751F, 1, 1, 16, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 22, 124, -12.9771F, -2.7395F, 18.4249F, 2, 4, 5, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 24, 136, -13.0021F, -1.7395F, -19.3501F, 2, 1, 1, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 132, 106, -13.0021F, -0.4895F, -19.3501F, 2, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 132, 103, -13.0021F, -2.7395F, -19.9751F, 2, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 40, 134, -13.2521F, -0.2395F, 2.7749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 34, 134, -13.2521F, -0.2395F, 5.2749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 102, 133, -13.2521F, -0.2395F, 7.7749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 66, 101, -13.2521F, -0.2395F, 10.2749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 118, 79, -18.5021F, -7.4895F, -2.5751F, 13, 13, 0, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 0, 124, -17.5021F, -6.4895F, -6.5751F, 11, 11, 0, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 136, 26, -13.0021F, 0.4355F, -19.5751F, 2, 0, 1, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 96, 133, -13.0021F, 2.6355F, 25.8499F, 2, 2, 1, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 96, 130, -13.0021F, 2.5105F, 22.3499F, 2, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 90, 133, -13.2521F, -1.9895F, 4.7749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 84, 133, -13.2521F, -1.9895F, 7.2749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 66, 98, -13.2521F, -1.9895F, 9.7749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 78, 133, -13.2521F, -1.9895F, 12.2749F, 1, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 88, 130, -13.0021F, 0.5105F, -19.9751F, 2, 1, 2, 0.0F, false));
			railguns.field_78804_l.add(new ModelBox(railguns, 136, 30, -13.0021F, -1.7395F, -19.3501F, 2, 1, 0, 0.0F, false));

			// railgun_r1 to railgun_r10 each hold two small boxes 24 units apart on X (at -1 and
			// 23 from a pivot near x = -12), which puts one box on each barrel. ±0.3927 rad
			// (22.5°) tilts them about X.
			railgun_r1 = new ModelRenderer(this);
			railgun_r1.func_78793_a(-12.0021F, -0.2895F, -18.8751F);
			railguns.func_78792_a(railgun_r1);
			setRotationAngle(railgun_r1, -0.3927F, 0.0F, 0.0F);
			railgun_r1.field_78804_l.add(new ModelBox(railgun_r1, 6, 135, -1.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F, false));
			railgun_r1.field_78804_l.add(new ModelBox(railgun_r1, 0, 135, 23.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F, false));

			railgun_r2 = new ModelRenderer(this);
			railgun_r2.func_78793_a(-12.0021F, 0.2105F, -19.1251F);
			railguns.func_78792_a(railgun_r2);
			setRotationAngle(railgun_r2, -0.3927F, 0.0F, 0.0F);
			railgun_r2.field_78804_l.add(new ModelBox(railgun_r2, 12, 135, -1.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F, false));
			railgun_r2.field_78804_l.add(new ModelBox(railgun_r2, 130, 42, 23.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F, false));

			railgun_r3 = new ModelRenderer(this);
			railgun_r3.func_78793_a(-12.0021F, 0.2105F, -18.6251F);
			railguns.func_78792_a(railgun_r3);
			setRotationAngle(railgun_r3, -0.3927F, 0.0F, 0.0F);
			railgun_r3.field_78804_l.add(new ModelBox(railgun_r3, 114, 135, -1.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F, false));
			railgun_r3.field_78804_l.add(new ModelBox(railgun_r3, 124, 42, 23.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F, false));

			railgun_r4 = new ModelRenderer(this);
			railgun_r4.func_78793_a(-12.0021F, -1.4395F, -19.1001F);
			railguns.func_78792_a(railgun_r4);
			setRotationAngle(railgun_r4, 0.3927F, 0.0F, 0.0F);
			railgun_r4.field_78804_l.add(new ModelBox(railgun_r4, 120, 135, -1.0F, -0.45F, -0.5F, 2, 1, 1, 0.0F, false));
			railgun_r4.field_78804_l.add(new ModelBox(railgun_r4, 118, 42, 23.0F, -0.45F, -0.5F, 2, 1, 1, 0.0F, false));

			railgun_r5 = new ModelRenderer(this);
			railgun_r5.func_78793_a(-12.0021F, -1.9395F, -19.3501F);
			railguns.func_78792_a(railgun_r5);
			setRotationAngle(railgun_r5, 0.3927F, 0.0F, 0.0F);
			railgun_r5.field_78804_l.add(new ModelBox(railgun_r5, 126, 135, -1.0F, -0.45F, -0.5F, 2, 1, 1, 0.0F, false));
			railgun_r5.field_78804_l.add(new ModelBox(railgun_r5, 112, 42, 23.0F, -0.45F, -0.5F, 2, 1, 1, 0.0F, false));

			railgun_r6 = new ModelRenderer(this);
			railgun_r6.func_78793_a(-12.0021F, -1.4395F, -18.1001F);
			railguns.func_78792_a(railgun_r6);
			setRotationAngle(railgun_r6, 0.3927F, 0.0F, 0.0F);
			railgun_r6.field_78804_l.add(new ModelBox(railgun_r6, 132, 135, -1.0F, -0.45F, -0.5F, 2, 1, 1, 0.0F, false));
			railgun_r6.field_78804_l.add(new ModelBox(railgun_r6, 106, 42, 23.0F, -0.45F, -0.5F, 2, 1, 1, 0.0F, false));

			railgun_r7 = new ModelRenderer(this);
			railgun_r7.func_78793_a(-12.0021F, -1.9395F, -18.3501F);
			railguns.func_78792_a(railgun_r7);
			setRotationAngle(railgun_r7, 0.3927F, 0.0F, 0.0F);
			railgun_r7.field_78804_l.add(new ModelBox(railgun_r7, 18, 136, -1.0F, -0.45F, -0.5F, 2, 1, 1, 0.0F, false));
			railgun_r7.field_78804_l.add(new ModelBox(railgun_r7, 66, 104, 23.0F, -0.45F, -0.5F, 2, 1, 1, 0.0F, false));

			railgun_r8 = new ModelRenderer(this);
			railgun_r8.func_78793_a(-11.8771F, 1.7355F, 21.0624F);
			railguns.func_78792_a(railgun_r8);
			setRotationAngle(railgun_r8, 0.3927F, 0.0F, 0.0F);
			railgun_r8.field_78804_l.add(new ModelBox(railgun_r8, 134, 129, -1.1F, -1.375F, -0.5375F, 2, 2, 1, 0.0F, false));
			railgun_r8.field_78804_l.add(new ModelBox(railgun_r8, 108, 134, 22.9F, -1.375F, -0.5375F, 2, 2, 1, 0.0F, false));

			railgun_r9 = new ModelRenderer(this);
			railgun_r9.func_78793_a(-12.0021F, 2.7355F, 22.5874F);
			railguns.func_78792_a(railgun_r9);
			setRotationAngle(railgun_r9, 0.3927F, 0.0F, 0.0F);
			railgun_r9.field_78804_l.add(new ModelBox(railgun_r9, 46, 134, -1.0F, -1.375F, -0.5375F, 2, 2, 1, 0.0F, false));
			railgun_r9.field_78804_l.add(new ModelBox(railgun_r9, 118, 132, 23.0F, -1.375F, -0.5375F, 2, 2, 1, 0.0F, false));

			railgun_r10 = new ModelRenderer(this);
			railgun_r10.func_78793_a(-12.0021F, 3.8605F, 23.5499F);
			railguns.func_78792_a(railgun_r10);
			setRotationAngle(railgun_r10, 0.3927F, 0.0F, 0.0F);
			railgun_r10.field_78804_l.add(new ModelBox(railgun_r10, 52, 134, -1.0F, -1.375F, -0.5F, 2, 2, 1, 0.0F, false));
			railgun_r10.field_78804_l.add(new ModelBox(railgun_r10, 132, 109, 23.0F, -1.375F, -0.5F, 2, 2, 1, 0.0F, false));
		}

		/**
		 * Only the two roots are rendered; their children are drawn through their parents.
		 */
		@Override public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			base.func_78785_a(scale);
			turret_head.func_78785_a(scale);
		}

		/**
		 * Sets all three rotation angles of a part in radians, replacing any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Head yaw is head yaw minus body yaw, converted from degrees to radians with 0.017453292
		 * (π/180). With body yaw pinned to 0, a head yaw of 90 gives 1.5708 rad. Pitch is
		 * converted the same way, and the base keeps its fixed angles.
		 */
		@Override public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float yaw, float pitch, float scale,
				Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, yaw, pitch, scale, entity);
			if (entity instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) entity;
				this.turret_head.field_78796_g = (living.field_70759_as - living.field_70761_aq) * 0.017453292f;
				this.turret_head.field_78795_f = living.field_70125_A * 0.017453292f;
			}
		}
	}
}
