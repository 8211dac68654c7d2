/*
 * Defines a hostile boss mob element: it registers the entity type and, on the client, a renderer
 * built from the johnny_d model plus an additive glow layer. EntityCustom combines a custom melee
 * goal, damage-source and potion filtering, a boss bar updated each tick from a health ratio, and
 * a per-tick routine that drives the arm swing, spawns effect clouds, shortens qualifying potion
 * effects and grants movement effects. The arm-swing state starts in func_70652_k, advances in
 * func_70636_d and is read by the model's func_78087_a when posing the left arm. On death the
 * truncated position and world are handed to ProcedureJohnDoeDies.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionCorruption;
import net.mcreator.teknology.procedure.ProcedureJohnDoeDies;
import net.mcreator.teknology.util.SimpleScheduler;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class EntityJohnDoe extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 158;

	public EntityJohnDoe(ElementsTeknologyMod instance) {
		super(instance, 1478);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the elements collection
		// invokes it; the id pairs the "teknology:john_doe" location with ENTITYID.
		elements.entities
				.add(() -> EntityEntryBuilder.<EntityCustom>create()
						.entity(EntityCustom.class)
						.id(new ResourceLocation("teknology", "john_doe"), ENTITYID)
						.name("john_doe")
						.tracker(64, 3, true)
						.build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array in iteration order; an empty
	 * registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[0]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Each call builds a RenderLiving around a new johnny_d model, overrides the texture
		// lookup to one fixed PNG, and attaches the glow layer before returning it.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderLiving<EntityCustom> r = new RenderLiving<EntityCustom>(renderManager, new johnny_d(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("teknology:textures/entity/johnny_d.png");
				}
			};
			r.func_177094_a(new LayerJohnDoeGlow(r));
			return r;
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Set by a successful func_70652_k and cleared by func_70636_d once field_70733_aJ reaches
		 * 1.0; while it is true the progress keeps advancing.
		 */
		public boolean swinging = false;
		/**
		 * Swing progress from 0 up to about 1, stepped by 0.2 per func_70636_d call and reset to 0
		 * when a swing starts or ends.
		 */
		public float field_70733_aJ = 0;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Replaces the stock melee goal's per-tick logic: it re-paths toward the target every
			// tick at the fixed speed of 1.2 and runs its own attack cooldown in field_75439_d.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true) {
				private final double speed = 1.2;

				protected double func_179512_a(EntityLivingBase target) {
					// Reach threshold is both widths squared plus 2.0; with two entities of width
					// 0.6 that is 0.36 + 0.36 + 2.0 = 2.72, compared against d0 below.
					return (double) (this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + target.field_70130_N * target.field_70130_N) + 2.0;
				}

				public void func_75246_d() {
					EntityLivingBase target = this.field_75441_b.func_70638_az();
					// With no target the goal does nothing this tick, leaving navigation and
					// cooldown untouched.
					if (target == null) {
						return;
					}
					PathNavigate nav = this.field_75441_b.func_70661_as();
					nav.func_75497_a(target, this.speed);
					this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0f, 30.0f);
					double d0 = this.field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
					double d1 = this.func_179512_a(target);
					// The cooldown counts down one per tick but never below zero, so an attack
					// fires on the first tick the target is within reach and the counter is 0.
					this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
					if (d0 <= d1 && this.field_75439_d <= 0) {
						// After each attack the goal waits 20 ticks before the next; the arm swing
						// and the func_70652_k call always happen together.
						this.field_75439_d = 20;
						this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
						this.field_75441_b.func_70652_k(target);
					}
				}
			});
			// Targeting goals go to field_70715_bh and movement goals to field_70714_bg; lower
			// numbers win, so the melee goal at 1 outranks wandering at 3 and idle looking at 4.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		// immune to corruption potion
		@Override
		public boolean func_70687_e(PotionEffect potioneffectIn) {
			// Rejecting PotionCorruption keeps the entity from taking the effect its own aura
			// clouds carry; every other effect falls through to the inherited check.
			if (potioneffectIn.func_188419_a() == PotionCorruption.potion)
				return false;
			return super.func_70687_e(potioneffectIn);
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		// no ambient sound
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			// Each of the four attributes gets its base value only if the entity has that
			// attribute, so a missing one is skipped rather than dereferenced as null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.21);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1500);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(28);
		}

		public boolean func_184222_aU() {
			return false;
		}

		// boss info override
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Paired with func_184203_c below: each player added to bossInfo here is removed
			// there, keeping the bar's viewers in step with the two inherited hooks.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Progress is func_110143_aJ divided by func_110138_aP, recomputed every tick after
			// the inherited update; 750 of 1500 reads 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		//arm swing
		@Override
		public boolean func_70652_k(Entity entityIn) {
			// The swing state and sound are triggered only when the inherited attack returns true;
			// on false nothing here changes.
			boolean flag = super.func_70652_k(entityIn);
			if (flag) {
				this.swinging = true;
				this.field_70733_aJ = 0.0F;
				this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:jonhdoe")),
						SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
			return flag;
		}

		//immune to potions and some damage types
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// While field_72995_K is set, the method reports no damage without looking at the
			// source; otherwise the checks below run in order and the first match returns false.
			if (this.field_70170_p.field_72995_K) {
				return false;
			}
			// Any damage whose func_76364_f() is an EntityPotion is ignored outright, whatever its
			// amount.
			if (source.func_76364_f() instanceof EntityPotion) {
				return false;
			}
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			// Only sources not matched above reach the inherited handling, which decides the real
			// outcome.
			return super.func_70097_a(source, amount);
		}

		/**
		 * Tick of the last delayed reaction; starting at -100 lets the first qualifying effect
		 * trigger at once, since at tick 0 the gap is 100, above the 60 threshold.
		 */
		private int lastNegativeEffectTick = -100;

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			//arm animation
			if (this.swinging) {
				// Progress grows by 0.2 per call, so after five calls it reaches about 1.0 and the
				// swing ends with progress back at 0.
				this.field_70733_aJ += 0.2F;
				if (this.field_70733_aJ >= 1.0F) {
					this.field_70733_aJ = 0.0F;
					this.swinging = false;
				}
			}
			//corruption aura
			if (!this.field_70170_p.field_72995_K) {
				// A new cloud is spawned every 10 ticks, 0.2 below the entity's y position.
				if (this.field_70173_aa % 10 == 0) {
					EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.2,
							this.field_70161_v);
					cloud.func_184483_a(1.0f);
					cloud.func_184486_b(300);
					cloud.func_184485_d(0);
					// The value set here is the negation of one cloud getter divided by another,
					// read after the setters above, so it depends on what was already set on this
					// cloud.
					cloud.func_184487_c(-cloud.func_184490_j() / cloud.func_184489_o());
					cloud.func_184482_a(0);
					// Each cloud carries PotionCorruption for 20 * 8 = 160 ticks at amplifier 0.
					cloud.func_184496_a(new PotionEffect(PotionCorruption.potion, 20 * 8, 0));
					this.field_70170_p.func_72838_d(cloud);
				}

			}
			// john particles
			if (this.field_70170_p.field_72995_K) {
				// Runs only while field_72995_K is set, emitting 75 REDSTONE particles per call
				// inside a 1.8 by 1.8 box 2.0 high; a coin flip picks between two sets of the
				// three trailing arguments.
				for (int i = 0; i < 75; ++i) {
					double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 1.8D;
					double y = this.field_70163_u + this.field_70146_Z.nextDouble() * 2.0D;
					double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 1.8D;
					if (this.field_70146_Z.nextBoolean()) {
						this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, x, y, z, 1.0D, 0.0D, 0.0D);
					} else {
						this.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, x, y, z, 0.01D, 0.01D, 0.01D);
					}
				}
			}
			if (!this.field_70170_p.field_72995_K) {
				// shorten negative effects each tick; the delayed reaction is guarded by a timer
				for (PotionEffect effect : new java.util.ArrayList<>(this.func_70651_bq())) {
					// Iterates over a copy of the active effects because the loop removes and
					// re-adds effects, which would otherwise change the collection being iterated.
					Potion potion = effect.func_188419_a();
					// Only effects whose potion returns true from func_76398_f are touched; all
					// others are left as they are.
					if (potion.func_76398_f()) {
						// cap duration to 2 seconds (40 ticks)

						if (effect.func_76459_b() > 40) {
							// An effect with more than 40 ticks left is removed and re-added at
							// duration 40, keeping its amplifier and both flags; one with 40 or
							// fewer is left alone.
							this.func_184589_d(potion);
							this.func_70690_d(new PotionEffect(
									potion,
									40, //cap at 2 seconds
									effect.func_76458_c(),
									effect.func_82720_e(),
									effect.func_188418_e()
							));
						}

						//speed boost after delay
						if (this.field_70173_aa - lastNegativeEffectTick > 60) {
							// The timer is shared by all effects, so within one tick only the
							// first qualifying effect can schedule a reaction, and the next needs
							// a gap above 60 ticks: after tick 100, tick 160 is refused and tick
							// 161 passes.
							lastNegativeEffectTick = this.field_70173_aa;
							// schedule a short delayed effect instead of immediate
							SimpleScheduler.schedule(40, () -> {
								if (this.func_70089_S()) {
									// If MobEffects.field_76424_c is active at amplifier 0 it is
									// replaced by amplifier 1 for 120 ticks; at a higher amplifier
									// nothing is applied; if absent, amplifier 0 for 120 ticks is
									// added. The sound plays in all three cases.
									if (this.func_70644_a(MobEffects.field_76424_c)) {
										int amp = this.func_70660_b(MobEffects.field_76424_c).func_76458_c();
										if (amp == 0) {
											//speed 2 for 6s on existing speed 1
											this.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20 * 6, 1, false, false));
										}

									} else {
										//speed 1 for 6s
										this.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 20 * 6, 0, false, false));
									}

									this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
											(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("teknology:unstoppable")),
											SoundCategory.HOSTILE, 1.0F, 1.0F);

								}
							});
						}
					}
				}
			}
			//speed boost at half hp
			if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() <= this.func_110138_aP() / 2.0F && !this.func_70644_a(MobEffects.field_76424_c)) {
				// Applies only at or below half of the maximum and while the effect is absent, so
				// with a maximum of 1500 it starts at 750 and is renewed each time the 200-tick
				// effect runs out while health stays low.
				this.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200, 0, false, false));
			}
		}

		@Override
		//Boss Killed
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// Casting truncates toward zero rather than flooring, so -3.7 becomes -3 while 3.7
			// becomes 3.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			// The procedure reads its inputs from this map by key: "x", "y", "z" and "world".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureJohnDoeDies.executeProcedure($_dependencies);
		}
	}

	/**
	 * Model of six top-level parts on a 128 by 128 texture, with four spike parts hung off
	 * RightArm.
	 */
	public class johnny_d extends ModelBase {
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightArmSpike_r1;
		private final ModelRenderer RightArmSpike_r2;
		private final ModelRenderer RightArmSpike_r3;
		private final ModelRenderer RightArmSpike_r4;
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;

		public johnny_d() {
			field_78090_t = 128;
			field_78089_u = 128;

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, 5.0F, 0.75F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 24, 33, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 40, 33, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, 1.0F, 3.0F);
			// These are rest angles; func_78087_a overwrites RightArm's angles on each call, using
			// the same values as the centre of a small sway.
			setRotationAngle(RightArm, 0.5138F, 0.7844F, 0.4102F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 0, 48, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 32, 16, -3.0F, -2.0F, -2.0F, 4, 13, 4, 0.25F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 64, 10, -2.0F, 10.0F, -2.0F, 3, 4, 4, 0.25F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 64, 18, 0.0F, 14.0F, -2.0F, 1, 6, 4, 0.25F, false));

			RightArmSpike_r1 = new ModelRenderer(this);
			RightArmSpike_r1.func_78793_a(-4.5F, -3.75F, 0.0F);
			// Attached to RightArm through func_78792_a, so the spikes are drawn through it rather
			// than from func_78088_a.
			RightArm.func_78792_a(RightArmSpike_r1);
			setRotationAngle(RightArmSpike_r1, 0.0F, 0.0F, -0.3491F);
			RightArmSpike_r1.field_78804_l.add(new ModelBox(RightArmSpike_r1, 56, 0, -2.0F, 3.5F, -2.0F, 4, 6, 4, 0.25F, false));

			RightArmSpike_r2 = new ModelRenderer(this);
			RightArmSpike_r2.func_78793_a(-4.5F, 0.25F, 0.0F);
			RightArm.func_78792_a(RightArmSpike_r2);
			setRotationAngle(RightArmSpike_r2, 0.0F, 0.0F, -0.3491F);
			RightArmSpike_r2.field_78804_l.add(new ModelBox(RightArmSpike_r2, 56, 32, -2.0F, 3.5F, -2.0F, 4, 6, 4, 0.25F, false));

			RightArmSpike_r3 = new ModelRenderer(this);
			RightArmSpike_r3.func_78793_a(-1.4F, 10.65F, 0.0F);
			RightArm.func_78792_a(RightArmSpike_r3);
			setRotationAngle(RightArmSpike_r3, 0.0F, 0.0F, -0.3491F);
			RightArmSpike_r3.field_78804_l.add(new ModelBox(RightArmSpike_r3, 56, 42, -1.0F, 3.5F, -2.0F, 1, 3, 4, 0.25F, false));

			RightArmSpike_r4 = new ModelRenderer(this);
			RightArmSpike_r4.func_78793_a(-2.4F, 10.65F, 0.0F);
			RightArm.func_78792_a(RightArmSpike_r4);
			setRotationAngle(RightArmSpike_r4, 0.0F, 0.0F, -0.3491F);
			RightArmSpike_r4.field_78804_l.add(new ModelBox(RightArmSpike_r4, 0, 64, -1.0F, -0.5F, -2.0F, 1, 10, 4, 0.25F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 1.0F, 0.0F);
			// func_78087_a overwrites this x angle with 0.5 on each call.
			setRotationAngle(Body, 0.4363F, 0.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 32, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 2.0F, 0.0F);
			setRotationAngle(Head, 0.3491F, 0.0F, 0.0F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 16, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 4.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 48, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 16, 49, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 4.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 32, 49, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 48, 49, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the six top-level parts are drawn, each with scale f5; the spike parts come
			// along with RightArm.
			LeftArm.func_78785_a(f5);
			RightArm.func_78785_a(f5);
			Body.func_78785_a(f5);
			Head.func_78785_a(f5);
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			float motion = (float)(Math.abs(entityIn.field_70159_w) + Math.abs(entityIn.field_70179_y));
float speed = 0.6f;
float degree = 1.2f;
// bob follows limbSwing and scales with limbSwingAmount, at most 0.25 either way; standing still
// (amount 0) gives 0, leaving body, head and arms at rest heights.
float bob = MathHelper.func_76134_b(limbSwing * speed) * 0.25f * limbSwingAmount;
Body.field_78797_d = bob;
Body.field_78795_f = 0.5f;
Head.field_78797_d = 2.0f + bob;
// 0.017453292 is π/180, turning the yaw and pitch degrees into radians; the head pitch also
// carries a fixed 0.5 offset.
Head.field_78796_g = netHeadYaw * 0.017453292f;
Head.field_78795_f = 0.5f + headPitch * 0.017453292f;
float walk = MathHelper.func_76134_b(limbSwing * speed) * degree * limbSwingAmount;
// Adding π flips the cosine, so walkOpposite equals -walk and the legs and left arm move in
// opposite phase.
float walkOpposite = MathHelper.func_76134_b(limbSwing * speed + (float)Math.PI) * degree * limbSwingAmount;
float swing = 0f; // we will apply only to left arm
if (entityIn instanceof EntityJohnDoe.EntityCustom) {
swing = ((EntityLivingBase) entityIn).field_70733_aJ;
}
LeftArm.field_78797_d = 5.0f + bob;
LeftArm.field_78795_f = walkOpposite;
if (swing > 0f) {
float swingFactor = swing;
// The swing subtracts 2·sin(swing·π) from the walk angle, reaching -2 radians at swing 0.5 and
// returning toward the walk pose as swing nears 1.
LeftArm.field_78795_f = walkOpposite - 2.0f * MathHelper.func_76126_a(swingFactor * (float)Math.PI);
}
LeftArm.field_78796_g = 0.0f;
LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * speed + (float)Math.PI) * 0.2f * limbSwingAmount;
RightArm.field_78797_d = 1.0f + bob;
// The right arm ignores walking and sways by ±0.05 around its rest angles, driven by ageInTicks
// with a period of about 2π/0.15 ≈ 42 ticks.
RightArm.field_78795_f = 0.5138f + MathHelper.func_76134_b(ageInTicks * 0.15f) * 0.05f;
RightArm.field_78796_g = 0.7844f;
RightArm.field_78808_h = 0.4102f + MathHelper.func_76126_a(ageInTicks * 0.15f) * 0.05f;
// Legs swing at 1.2 times the walk amplitude, so at full limbSwingAmount they reach ±1.44 radians.
RightLeg.field_78795_f = walkOpposite * 1.2f;
LeftLeg.field_78795_f = walk * 1.2f;
RightLeg.field_78796_g = 0.0f;
LeftLeg.field_78796_g = 0.0f;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class LayerJohnDoeGlow implements LayerRenderer<EntityCustom> {
		private final RenderLiving<EntityCustom> renderer;

		public LayerJohnDoeGlow(RenderLiving<EntityCustom> renderer) {
			this.renderer = renderer;
		}

		@Override
		public void func_177141_a(EntityCustom entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			ResourceLocation glowTexture = new ResourceLocation("teknology:textures/entity/johnny_d_glow.png");
			// Binds a separate glow texture and draws the whole model a second time with ONE, ONE
			// blending, adding the glow colours onto what is already drawn.
			this.renderer.func_110776_a(glowTexture);
			GlStateManager.func_179147_l();
			GlStateManager.func_179118_c();
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// Depth writing is turned off when entity.func_82150_aj() is true and on otherwise.
			GlStateManager.func_179132_a(!entity.func_82150_aj());
			int i = 15728880;
			// The packed value is split into two coordinates: 15728880 % 65536 = 240 and 15728880
			// / 65536 = 240.
			int j = i % 65536;
			int k = i / 65536;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
			this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// The state changes made above are undone after drawing, so later rendering does not
			// inherit the depth-mask and blend setup of this layer.
			GlStateManager.func_179132_a(true);
			GlStateManager.func_179084_k();
			GlStateManager.func_179141_d();
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}
	}
}
