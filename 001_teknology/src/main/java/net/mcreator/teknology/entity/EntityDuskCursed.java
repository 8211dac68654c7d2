/*
 * Registers a hostile boss-style mob, its client renderer and an additive glow layer. initElements
 * queues a supplier that builds the EntityEntry under ENTITYID. On the client, preInit attaches a
 * biped renderer carrying the glow layer and an armor layer. EntityCustom handles each tick: it
 * runs a tick procedure, replaces blocks under itself, holds itself up on liquid, refreshes a boss
 * bar for players handed to two overrides, and scales back slowness. Damage is filtered per
 * source, and death passes coordinates to a separate procedure.
 */
package net.mcreator.teknology.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemCursedAbomination;
import net.mcreator.teknology.potion.PotionElectrocuted;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.mcreator.teknology.procedure.ProcedureDuskCursedEntityDies;
import net.mcreator.teknology.procedure.ProcedureDuskCursedOnEntityTickUpdate;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityDuskCursed extends ElementsTeknologyMod.ModElement {
	/**
	 * Numeric id passed with the resource location when the entry is built in initElements.
	 */
	public static final int ENTITYID = 162;
	public static final int ENTITYID_RANGED = 163;

	public EntityDuskCursed(ElementsTeknologyMod instance) {
		super(instance, 1508);
	}

	@Override
	public void initElements() {
		// The lambda is stored, not run, so the entry is built only when the elements collection
		// invokes the supplier. The name "dusk_cursed" is used both for the resource location path
		// and for name().
		this.elements.entities.add(() -> {
			EntityEntry entry = EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("teknology", "dusk_cursed"), ENTITYID).name("dusk_cursed")
					.tracker(64, 3, true).build();
			return entry;
		});
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: the factory receives the render manager and wraps a ModelPlayer in a
		// RenderBiped. The anonymous subclass returns the same texture for every instance,
		// whatever entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped<EntityCustom> render = new RenderBiped<EntityCustom>(renderManager, new ModelPlayer(0.0f, false),
					0.5f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("teknology:textures/entity/cursed_dusk.png");
				}
			};
			// Layers are registered in this order, so the glow layer comes before the armor layer.
			render.func_177094_a(new LayerDuskGlow(render));
			render.func_177094_a(new LayerBipedArmor(render) {
				@Override
				protected void func_177177_a() {
					// The armor layer's hook is overridden to assign two ModelBiped instances,
					// built with 0.5 and 1.0.
					this.field_177189_c = new ModelBiped(0.5f);
					this.field_177186_d = new ModelBiped(1.0f);
				}
			});
			return render;
		});
	}

	@SideOnly(Side.CLIENT)
	public static class LayerDuskGlow implements LayerRenderer<EntityCustom> {
		private final RenderBiped<EntityCustom> renderer;

		public LayerDuskGlow(RenderBiped<EntityCustom> rendererIn) {
			this.renderer = rendererIn;
		}

		@Override
		public void func_177141_a(EntityCustom entitylivingbaseIn, float limbSwing, float limbSwingAmount,
				float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.renderer
					.func_110776_a(new ResourceLocation("teknology:textures/entity/cursed_dusk_glow.png"));
			GlStateManager.func_179147_l();
			GlStateManager.func_179118_c();
			// ONE, ONE adds the glow texel to what is already drawn, so black texels leave the
			// base skin unchanged and bright ones brighten it.
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			// The depth-mask argument is the negation of func_82150_aj, so depth writes are off
			// whenever that returns true.
			GlStateManager.func_179132_a(!entitylivingbaseIn.func_82150_aj());
			int i = 15728880;
			// 15728880 splits into j = 15728880 % 65536 = 240 and k = 15728880 / 65536 = 240,
			// since 240 * 65536 = 15728640 with remainder 240; both are passed to func_77475_a.
			int j = i % 65536;
			int k = i / 65536;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// Uses the renderer's own model, so the glow follows the pose just drawn; partialTicks
			// is not forwarded.
			this.renderer.func_177087_b().func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount,
					ageInTicks, netHeadYaw, headPitch, scale);
			// Depth writes go back to true, and two more GlStateManager calls follow the draw.
			// Keep these paired with the calls above if either side changes.
			GlStateManager.func_179132_a(true);
			GlStateManager.func_179084_k();
			GlStateManager.func_179141_d();
		}

		public boolean func_177142_b() {
			return false;
		}
	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 1.8F);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Equips a single-item stack of ItemCursedAbomination.block in the main hand at
			// construction.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemCursedAbomination.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so the tasks below join whatever the parent registers. Priorities
			// 1 to 6 are spread over the two lists field_70714_bg and field_70715_bh.
			super.func_184651_r();
			// The melee task is subclassed, and both its reach test and its per-tick update are
			// replaced. The parent's func_75246_d is never called.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, true) {
				// Own copy of the speed, reused on every path request below.
				private final double speed = 1.2D;

				@Override
				protected double func_179512_a(EntityLivingBase target) {
					float attackerWidth = this.field_75441_b.field_70130_N;
					float targetWidth = target.field_70130_N;
					// Returns a squared-distance threshold. With both widths at 0.6 it is 0.36 +
					// 0.36 + 2 = 2.72, which is compared against distSq and not a plain distance.
					return (double) (attackerWidth * attackerWidth + targetWidth * targetWidth) + 2.0D;
				}

				@Override
				public void func_75246_d() {
					// Without a target the method returns before anything else, so the cooldown
					// does not tick either.
					EntityLivingBase target = this.field_75441_b.func_70638_az();
					if (target == null)
						return;

					// constant pursuit
					this.field_75441_b.func_70661_as().func_75497_a(target, this.speed);
					this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);

					// Squared distance to the target's x and z and to field_72338_b of its
					// bounding box.
					double distSq = this.field_75441_b.func_70092_e(target.field_70165_t,
							target.func_174813_aQ().field_72338_b, target.field_70161_v);
					double reach = this.func_179512_a(target);

					// The cooldown drops by one per call and stops at zero. After a hit it is set
					// to 20, so the next hit can land on the 20th call after it, if the target is
					// still within reach.
					this.field_75439_d = Math.max(this.field_75439_d - 1, 0);

					// always-hit when in range + cooldown
					if (distSq <= reach && this.field_75439_d <= 0) {
						this.field_75439_d = 20;
						this.field_75441_b.func_184609_a(net.minecraft.util.EnumHand.MAIN_HAND);
						this.field_75441_b.func_70652_k(target);
					}
				}
			});
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false, false));
			this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public boolean func_70687_e(PotionEffect effect) {
			// Returns false when the effect's potion is PotionMeltdown, PotionElectrocuted or
			// either of the two MobEffects fields, and true for any other potion.
			return effect.func_188419_a() != PotionMeltdown.potion && effect.func_188419_a() != PotionElectrocuted.potion && effect.func_188419_a() != MobEffects.field_76436_u && effect.func_188419_a() != MobEffects.field_82731_v;
		}

		protected Item func_146068_u() {
			return null;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Each of the three blocks below runs only when the world's field_72995_K is false.
			if (!this.field_70170_p.field_72995_K) {
				// (int) truncates toward zero, so x = -3.7 becomes -3, not -4; the procedure
				// receives these truncated values.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				{
					// A new map is built on every tick with five entries: the entity, the three
					// truncated coordinates and the world.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", this.field_70170_p);
					ProcedureDuskCursedOnEntityTickUpdate.executeProcedure($_dependencies);
				}
			}
			if (!this.field_70170_p.field_72995_K) {
				// Scans a 5 x 5 square (dx and dz from -2 to 2, 25 positions) one block below the
				// entity's y. Every position whose material passes func_76224_d is replaced with
				// Blocks.field_185778_de.func_176223_P().
				int radius = 2;
				BlockPos entityPos = new BlockPos(this.field_70165_t, this.field_70163_u - 1, this.field_70161_v);
				for (int dx = -radius; dx <= radius; dx++) {
					for (int dz = -radius; dz <= radius; dz++) {
						BlockPos pos = entityPos.func_177982_a(dx, 0, dz);
						if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76224_d()) {
							this.field_70170_p.func_175656_a(pos, net.minecraft.init.Blocks.field_185778_de.func_176223_P());
						}
					}
				}
			}
			// Stand on liquid directly below instead of sinking
			if (!this.field_70170_p.field_72995_K) {
				// Runs after the scan above in the same tick, so it sees any replaced blocks. At y
				// = 64.0, both y - 1 and y - 0.1 fall in block row 63.
				BlockPos posBelow = new BlockPos(this.field_70165_t, this.field_70163_u - 0.1D, this.field_70161_v);
				boolean ground = this.field_70170_p.func_180495_p(posBelow).func_185904_a().func_76224_d();
				// Only correct Y-motion if moving downward
				if (ground && this.field_70181_x < 0.0D) {
					// Only a negative field_70181_x is cleared, and field_70122_E is set true
					// together with it; upward or zero values are left alone.
					this.field_70181_x = 0.0D;
					this.field_70122_E = true;
				}
			}
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs before the procedure. This map carries only the world and the three
			// truncated coordinates, with no entity entry.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureDuskCursedEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to these damage sources
			if (source == DamageSource.field_76379_h) {
				// The four sources checked here return false before super is reached.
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

			// Halve projectile damage
			if (source.func_76352_a()) {
				// func_76352_a decides the halving: 10 incoming becomes 5 passed to super. The
				// four exact-source checks above are tested first.
				return super.func_70097_a(source, amount * 0.5F);
			}

			// Default behavior for everything else
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if its instance is non-null. field_111267_a gets 120 *
			// 1024 = 122880.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(99);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120 * 1024);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(999);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built at construction from func_145748_c_ as it is at that moment, with a pink colour
		 * and a progress overlay. The two overrides below add and remove the given player after
		 * their super calls.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(net.minecraft.entity.player.EntityPlayerMP player) {
			super.func_184178_b(player);
			bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(net.minecraft.entity.player.EntityPlayerMP player) {
			super.func_184203_c(player);
			bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Progress is func_110143_aJ() / func_110138_aP(), recomputed on every tick before the
			// slowness handling.
			bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
			// When field_72995_K is true the else branch runs, so 0.35 is written there too.
			// baseSpeed repeats the 0.35 from func_110147_ax, and this method writes the value
			// every tick, so both places must change together. With amplifier 1, the multiplier is
			// 0.7, the reduced multiplier 0.85, and the speed 0.35 * 0.85 / 0.7 = 0.425. From
			// amplifier 6 up, the multiplier is 1 - 1.05 < 0, so plain 0.35 is used.
			if (!this.field_70170_p.field_72995_K && this.func_70644_a(MobEffects.field_76421_d)) {
				// Get the actual slowness amplifier (0 = Slowness I, 1 = Slowness II, etc.)
				int amplifier = this.func_70660_b(MobEffects.field_76421_d).func_76458_c();
				// Calculate how much the slow would normally reduce movement
				// (0.15 per level of slowness, so Slowness II = 0.30 reduction)
				double baseSpeed = 0.35D;
				double slownessMultiplier = 1.0D - 0.15D * (amplifier + 1);
				// Let the slow work at 50% effectiveness
				double reducedMultiplier = 1.0D - (1.0D - slownessMultiplier) * 0.5D;
				// Apply the reduced movement speed
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(slownessMultiplier > 0 ? baseSpeed * reducedMultiplier / slownessMultiplier : baseSpeed);
			} else {
				// Reset to normal speed when no slowness is active
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
			}
		}
	}
}
