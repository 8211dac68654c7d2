/*
 * Registers a boss mob that fights in melee, freezes liquid beneath it, and at half health spawns
 * an EntityCursedOne companion while it stands frozen and refuses damage until that companion is
 * gone. initElements adds the entity entry, and preInit, on the client only, builds a biped
 * renderer that swaps to a final-phase texture near death, with a full-bright additive glow layer
 * and an armor layer. EntityCustom keeps its phase state in NBT so a reload resumes the same
 * phase. Its tick methods drive the boss bar, the phase change and a speed adjustment that offsets
 * part of slowness.
 */
package net.mcreator.teknology.entity;

import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemCursedAbomination;
import net.mcreator.teknology.potion.PotionCutscene;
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityDuskCursed extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 162;
	public static final int ENTITYID_RANGED = 163;

	public EntityDuskCursed(ElementsTeknologyMod instance) {
		super(instance, 1508);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the element list is processed; tracker(64,
		// 3, true) gives a tracking range of 64, updates every 3 ticks, and sends velocity
		// updates.
		elements.entities.add((Supplier<EntityEntry>)
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("teknology", "dusk_cursed"), ENTITYID).name("dusk_cursed").tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped<EntityCustom> render = new RenderBiped<EntityCustom>(renderManager, new ModelPlayer(0, false), 0.5f) {
				private final ResourceLocation NORMAL = new ResourceLocation("teknology:textures/entity/cursed_dusk.png");
				private final ResourceLocation FINAL_PHASE = new ResourceLocation("teknology:textures/entity/cursed_dusk_finale.png");

				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					// The final-phase texture is chosen at or below 5% of the maximum; with the
					// 122880 set in func_110147_ax that is 6144 or less.
					if (entity.func_110143_aJ() <= entity.func_110138_aP() * 0.05f) {
						return FINAL_PHASE;
					}
					return NORMAL;
				}
			};
			// Layers render in the order added, so the glow pass draws before the armor.
			render.func_177094_a(new LayerDuskGlow(render));
			render.func_177094_a(new LayerBipedArmor(render) {
				protected void func_177177_a() {
					// Replaces the armor models with plain biped models inflated by 0.5 and 1.0 so
					// the two armor shells sit around the body at different offsets.
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return render;
		});
	}

	@SideOnly(Side.CLIENT)
	public static class LayerDuskGlow implements LayerRenderer<EntityCustom> {
		private final RenderBiped<EntityCustom> renderer;

		public LayerDuskGlow(RenderBiped<EntityCustom> renderer) {
			this.renderer = renderer;
		}

		@Override
		public void func_177141_a(EntityCustom entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.renderer.func_110776_a(new ResourceLocation("teknology:textures/entity/cursed_dusk_glow.png"));

			GlStateManager.func_179147_l();
			GlStateManager.func_179118_c();
			// ONE/ONE blending adds the texture to what is already drawn, so black texels leave
			// the base skin unchanged.
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
			GlStateManager.func_179132_a(!entity.func_82150_aj());

			// Full brightness so the glow layer ignores world lighting
			int brightness = 0xF000F0;
			// 0xF000F0 is 15728880, which splits into 15728880 % 65536 = 240 and 15728880 / 65536
			// = 240, the top of the lightmap range on both axes.
			int lightmapX = brightness % 65536;
			int lightmapY = brightness / 65536;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) lightmapX, (float) lightmapY);
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);

			this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

			// Restores depth writes, turns blending off and the alpha test back on, so later
			// layers and entities are not drawn with this layer's additive state.
			GlStateManager.func_179132_a(true);
			GlStateManager.func_179084_k();
			GlStateManager.func_179141_d();
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}
	}

	public static class EntityCustom extends EntityMob {

		// Phase 2 summon state
		private boolean summonedCursedOne = false;
		/**
		 * A live reference that is not saved; after a reload only summonedEntityId survives, and
		 * the tick looks the entity up again by that UUID.
		 */
		private EntityCursedOne.EntityCustom summonedEntity = null;
		private java.util.UUID summonedEntityId = null;
		/**
		 * While true, func_70097_a refuses all damage and the server tick holds the entity in
		 * place.
		 */
		private boolean frozenPhase = false;

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74757_a("SummonedCursedOne", this.summonedCursedOne);
			compound.func_74757_a("FrozenPhase", this.frozenPhase);
			// The UUID is written only once a summon exists, and reading checks for the key, so
			// saves without it load with a null id.
			if (this.summonedEntityId != null)
				compound.func_186854_a("SummonedEntity", this.summonedEntityId);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			this.summonedCursedOne = compound.func_74767_n("SummonedCursedOne");
			this.frozenPhase = compound.func_74767_n("FrozenPhase");
			if (compound.func_186855_b("SummonedEntity"))
				this.summonedEntityId = compound.func_186857_a("SummonedEntity");
		}

		public EntityCustom(World world) {
			super(world);
			func_70105_a((float) 0.6f, (float) 1.8f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			// The frozen-phase tick later passes true here while the summon lives and false when
			// it ends.
			this.func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemCursedAbomination.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Custom melee goal that re-paths to the target every tick at speed 1.2 and strikes
			// with a 20-tick cooldown.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true) {
				private final double speed = 1.2;

				@Override
				protected double func_179512_a(EntityLivingBase target) {
					// Reach in squared blocks is each width squared plus 2; against a 0.6-wide
					// target this is 0.36 + 0.36 + 2 = 2.72, about 1.65 blocks.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + target.field_70130_N * target.field_70130_N + 2.0D;
				}

				@Override
				public void func_75246_d() {
					EntityLivingBase target = this.field_75441_b.func_70638_az();
					if (target == null)
						return;
					this.field_75441_b.func_70661_as().func_75497_a(target, speed);
					this.field_75441_b.func_70671_ap().func_75651_a(target, 30F, 30F);
					// Distance is measured to the bottom of the target's box, so a difference in
					// height counts against reach.
					double distSq = this.field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
					double reach = this.func_179512_a(target);
					// The cooldown drops by one per call and never below zero; a strike needs both
					// reach and a zero cooldown, then resets it to 20.
					this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
					if (distSq <= reach && this.field_75439_d <= 0) {
						this.field_75439_d = 20;
						this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
						this.field_75441_b.func_70652_k(target);
					}
				}
			});
			// Lower numbers take precedence within each task list, so retaliating (2) wins over
			// picking the nearest player (5).
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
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
		public boolean func_70687_e(PotionEffect potioneffectIn) {
			// Rejects that one effect and accepts every other.
			return potioneffectIn.func_188419_a() != MobEffects.field_82731_v;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			if (!this.field_70170_p.field_72995_K) {
				// Casting truncates toward zero, so -0.5 becomes 0, unlike the flooring BlockPos
				// used below.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				World world = this.field_70170_p;
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureDuskCursedOnEntityTickUpdate.executeProcedure($_dependencies);
				}
			}
			// Turn liquid blocks beneath the entity into frosted ice
			if (!this.field_70170_p.field_72995_K) {
				// Scans the 5 by 5 square one block below the position and replaces every block
				// whose material counts as liquid with frosted ice.
				int radius = 2;
				BlockPos entityPos = new BlockPos(this.field_70165_t, this.field_70163_u - 1.0, this.field_70161_v);
				for (int dx = -radius; dx <= radius; dx++) {
					for (int dz = -radius; dz <= radius; dz++) {
						BlockPos pos = entityPos.func_177982_a(dx, 0, dz);
						if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76224_d()) {
							this.field_70170_p.func_175656_a(pos, Blocks.field_185778_de.func_176223_P());
						}
					}
				}
			}
			// Keep the entity from sinking into liquid
			if (!this.field_70170_p.field_72995_K) {
				// Looks 0.1 below the feet; if that block is liquid while falling, vertical motion
				// is zeroed and the ground flag is set so the entity stands on the surface.
				BlockPos posBelow = new BlockPos(this.field_70165_t, this.field_70163_u - 0.1, this.field_70161_v);
				if (this.field_70170_p.func_180495_p(posBelow).func_185904_a().func_76224_d() && this.field_70181_x < 0) {
					this.field_70181_x = 0;
					this.field_70122_E = true;
				}
			}
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			{
				// The death procedure receives only position and world, not the entity itself.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureDuskCursedEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checked before the source tests, so nothing at all gets through during the frozen
			// phase.
			if (this.frozenPhase)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Sources flagged by func_76352_a deal half, so 10 becomes 5, before the normal
			// handling.
			if (source.func_76352_a())
				return super.func_70097_a(source, amount * 0.5f);
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present, avoiding a null dereference; the 0.35 speed
			// must match baseSpeed in func_70071_h_, which rewrites it every tick.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(66);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(122880);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(999);
		}

		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Created with the display name at construction; players are added and removed as tracking
		 * of this entity starts and stops.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.PROGRESS);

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
		public boolean func_184205_a(Entity entityIn, boolean force) {
			return false;
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Update boss bar and handle phase 2 transition
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
			if (!this.field_70170_p.field_72995_K) {
				// Fires once: summonedCursedOne stays true, so healing past half and dropping
				// again never summons a second time; with 122880 maximum the threshold is 61440.
				if (!this.summonedCursedOne && this.func_110143_aJ() <= this.func_110138_aP() * 0.50f) {
					this.summonedCursedOne = true;
					this.frozenPhase = true;
					EntityCursedOne.EntityCustom cursedOne = new EntityCursedOne.EntityCustom(this.field_70170_p);
					cursedOne.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
					this.field_70170_p.func_72838_d(cursedOne);
					this.summonedEntity = cursedOne;
					this.summonedEntityId = cursedOne.func_110124_au();
				}
				if (this.frozenPhase) {
					// After a reload the reference is null but the UUID is kept, so the server
					// looks it up; if it is not loaded, the lookup fails and the else branch ends
					// the freeze on this same tick.
					if (this.summonedEntity == null && this.summonedEntityId != null && this.field_70170_p instanceof WorldServer) {
						Entity found = ((WorldServer) this.field_70170_p).func_175733_a(this.summonedEntityId);
						if (found instanceof EntityCursedOne.EntityCustom)
							this.summonedEntity = (EntityCursedOne.EntityCustom) found;
					}
					// While the summon lives, AI is off, velocity is zeroed and flagged for
					// clients, the path is cleared, and a 5-tick cutscene effect is renewed each
					// tick so it lapses soon after the freeze ends.
					if (this.summonedEntity != null && !this.summonedEntity.field_70128_L) {
						this.func_94061_f(true);
						this.field_70159_w = 0;
						this.field_70181_x = 0;
						this.field_70179_y = 0;
						this.field_70133_I = true;
						this.func_70661_as().func_75499_g();
						this.func_70690_d(new PotionEffect(PotionCutscene.potion, 5, 0, false, false));
					} else {
						// The freeze cannot restart, because summonedCursedOne stays true.
						this.frozenPhase = false;
						this.func_94061_f(false);
					}
				}
			}
			// Slowness boss resistance
			if (!this.field_70170_p.field_72995_K && this.func_70644_a(MobEffects.field_76421_d)) {
				int amplifier = this.func_70660_b(MobEffects.field_76421_d).func_76458_c();
				double baseSpeed = 0.35;
				// Treats slowness as a 15% cut per level and raises the base so only half of that
				// cut remains; at amplifier 0 the base becomes 0.35 × 0.925 / 0.85 ≈ 0.381, which
				// after the cut gives 0.324 instead of 0.2975.
				double slownessMultiplier = 1.0 - (0.15 * (amplifier + 1));
				double reducedMultiplier = 1.0 - ((1.0 - slownessMultiplier) * 0.5);
				// From amplifier 6 the multiplier is zero or below (1 - 0.15 × 7 = -0.05), so the
				// division is skipped and the base stays 0.35.
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(slownessMultiplier > 0 ? baseSpeed * reducedMultiplier / slownessMultiplier : baseSpeed);
			} else {
				// Without slowness, or on the client, the base is reset to 0.35 every tick,
				// undoing any earlier raise.
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
			}
		}
	}
}
