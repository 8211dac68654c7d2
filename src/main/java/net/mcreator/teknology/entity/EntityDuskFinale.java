/*
 * Registers a boss-style hostile mob, sets up its client renderer, and defines its behaviour in
 * the nested EntityCustom class. initElements queues a deferred entity entry, and the client-only
 * preInit binds a biped renderer with an armor layer to the same class. On the server, each update
 * runs a tick procedure, turns liquid under the mob into a fixed block and halts its downward
 * motion over liquid. A boss bar follows health, and a slowness check rewrites the movement-speed
 * base value every update. Death hands the block coordinates and world to a separate procedure.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemSpearOfTheFallen;
import net.mcreator.teknology.potion.PotionElectrocuted;
import net.mcreator.teknology.potion.PotionMeltdown;
import net.mcreator.teknology.procedure.ProcedureDuskFinaleEntityDies;
import net.mcreator.teknology.procedure.ProcedureDuskFinaleOnEntityTickUpdate;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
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
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityDuskFinale extends ElementsTeknologyMod.ModElement {

	public static final int ENTITYID = 160;

	public static final int ENTITYID_RANGED = 161;

	public EntityDuskFinale(ElementsTeknologyMod instance) {

		super(instance, 1504);

	}

	@Override
	public void initElements() {

		// The supplier defers building the entry until the elements collection is consumed; the
		// entry ties EntityCustom to the id, name, tracker values and spawn egg colours given
		// here.
		elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "dusk_finale"), ENTITYID).name("dusk_finale").tracker(64, 3, true).egg(-14745488, -63537)
				.build());

	}

	/**
	 * Copies every biome the registry iterator yields into an array in iteration order; an empty
	 * registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {

		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();

		while (itr.hasNext())
			ls.add(itr.next());

		return ls.toArray(new Biome[ls.size()]);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		// The factory builds a player-model biped renderer whose texture lookup returns the
		// final_dusk texture whatever entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelPlayer(0.0f, false), 0.5f) {

				protected ResourceLocation func_110775_a(Entity entity) {

					return new ResourceLocation("teknology:textures/entity/final_dusk.png");

				}

			};

			// The armor layer swaps its two models for ModelBiped instances built with 0.5 and 1
			// as the constructor argument.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {

				protected void func_177177_a() {

					field_177189_c = new ModelBiped(0.5F);
					field_177186_d = new ModelBiped(1F);

				}

			});

			return customRender;

		}

		);

	}

	public static class EntityCustom extends EntityMob {

		public EntityCustom(World world) {

			super(world);

			this.func_70105_a(0.6F, 1.8F);

			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();

			// Each new instance holds one ItemSpearOfTheFallen stack in the main hand, the hand
			// the custom melee task swings.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemSpearOfTheFallen.block, 1));

		}

		@Override
		protected void func_184651_r() {

			super.func_184651_r();

			// Priority 1 is the lowest number in this task list, so melee is considered before
			// wandering (3), idle looking (4) and swimming (6).
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true) {

				private final double speed = 1.2;

				// The result is compared against a squared distance, so it is itself squared: each
				// entity's field_70130_N squared, summed, plus 2. With both at 0.6 that gives 0.36
				// + 0.36 + 2 = 2.72, a reach of about 1.65 blocks.
				protected double func_179512_a(EntityLivingBase target) {

					return (double) (this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N
							+ target.field_70130_N * target.field_70130_N + 2.0);

				}

				// Replaces the parent update: each call re-paths to the target at the private
				// speed of 1.2, faces it, and attacks only when in reach and off cooldown.
				public void func_75246_d() {

					EntityLivingBase target = this.field_75441_b.func_70638_az();
					if (target == null) {
						return;
					}

					this.field_75441_b.func_70661_as().func_75497_a(target, this.speed);
					this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);

					double distSq = this.field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b,
							target.field_70161_v);
					double reach = func_179512_a(target);
					// The counter drops by one per call, clamped at 0, and is reset to 20 after a
					// hit, so hits land at most once every 20 calls; with no target the early
					// return leaves it untouched.
					this.field_75439_d = Math.max(this.field_75439_d - 1, 0);

					if (distSq <= reach && this.field_75439_d <= 0) {
						this.field_75439_d = 20;
						this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
						this.field_75441_b.func_70652_k(target);
					}

				}

			});

			// Targeting uses the separate field_70715_bh list: retaliating against whoever hurt
			// the mob (2) outranks picking the nearest player (5).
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

		@Override
		protected boolean func_70692_ba() {

			return false;

		}

		@Override
		public boolean func_70687_e(PotionEffect effect) {

			// Answers false for Meltdown, Electrocuted and the two listed MobEffects and true for
			// every other effect, so only those four are rejected.
			return !(effect.func_188419_a() == PotionMeltdown.potion || effect.func_188419_a() == PotionElectrocuted.potion
					|| effect.func_188419_a() == MobEffects.field_76436_u || effect.func_188419_a() == MobEffects.field_82731_v);

		}

		@Override
		protected Item func_146068_u() {

			return null;

		}

		@Override
		public SoundEvent func_184639_G() {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));

		}

		@Override
		public SoundEvent func_184615_bR() {

			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));

		}

		@Override
		protected float func_70599_aP() {

			return 1.0F;

		}

		@Override
		public void func_70030_z() {

			super.func_70030_z();

			// Each of the three blocks below checks field_72995_K itself, so the client copy skips
			// the procedure, the block replacement and the sinking stop alike.
			if (!this.field_70170_p.field_72995_K) {

				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;

				Entity entity = this;

				// The procedure reads its inputs from this map by key; the int casts truncate
				// toward zero, so x = -3.7 becomes -3, not -4.
				Map<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);

				ProcedureDuskFinaleOnEntityTickUpdate.executeProcedure($_dependencies);

			}

			if (!this.field_70170_p.field_72995_K) {

				// Replace liquid in the layer below the entity within the radius
				int radius = 2;
				// The centre is one block under the entity; with radius 2 the loops cover a 5 by 5
				// square, 25 positions, all at that single height.
				BlockPos entityPos = new BlockPos(field_70165_t, field_70163_u - 1, field_70161_v);

				for (int dx = -radius; dx <= radius; dx++) {
					for (int dz = -radius; dz <= radius; dz++) {

						BlockPos pos = entityPos.func_177982_a(dx, 0, dz);
						// Only positions whose material reports liquid are overwritten, so solid
						// ground and air under the mob stay as they are.
						if (field_70170_p.func_180495_p(pos).func_185904_a().func_76224_d()) {
							field_70170_p.func_175656_a(pos, Blocks.field_185778_de.func_176223_P());
						}

					}
				}

			}

			if (!this.field_70170_p.field_72995_K) {

				// Stop sinking when standing on liquid
				BlockPos posBelow = new BlockPos(field_70165_t, field_70163_u - 0.1, field_70161_v);
				// Sampling 0.1 below the feet catches liquid the mob is standing on; the check
				// only fires while field_70181_x is negative, so upward motion is never cancelled.
				if (field_70170_p.func_180495_p(posBelow).func_185904_a().func_76224_d() && field_70181_x < 0) {

					field_70181_x = 0;
					field_70122_E = true;

				}

			}

		}

		@Override
		public void func_70645_a(DamageSource source) {

			// The parent death handling runs first; the procedure then gets the truncated
			// coordinates and world but no entity entry.
			super.func_70645_a(source);

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			Entity entity = this;

			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);

			ProcedureDuskFinaleEntityDies.executeProcedure($_dependencies);

		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {

			// Four specific damage sources return false before the parent is called; every other
			// source is passed through with its amount unchanged.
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

			return super.func_70097_a(source, amount);

		}

		@Override
		protected void func_110147_ax() {

			// Each base value is set only if the attribute exists on this entity, so a missing
			// attribute is skipped rather than dereferenced as null.
			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(76);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.335);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20480);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);

			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.75);

		}

		@Override
		public boolean func_184222_aU() {

			return false;

		}

		/**
		 * Created with the display name at construction time, a red colour and a progress overlay;
		 * the two overrides below add and remove players.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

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

			super.func_70071_h_();
			// Progress is func_110143_aJ() divided by func_110138_aP(), refreshed every update so
			// the bar tracks health changes.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());

			if (!field_70170_p.field_72995_K && this.func_70644_a(MobEffects.field_76421_d)) {

				// Slowness only has half its usual effect on this entity
				int amplifier = this.func_70660_b(MobEffects.field_76421_d).func_76458_c();
				double baseSpeed = 0.35;

				// Assumes 15% slowness per level: amplifier 0 gives fullMultiplier 0.85 and
				// slownessMultiplier 0.925, so the base becomes 0.35 × 0.925 / 0.85 ≈ 0.381, which
				// the 0.85 modifier brings to about 0.324. From amplifier 6 on, fullMultiplier is
				// -0.05 or lower and the plain 0.35 is used.
				double fullMultiplier = 1.0 - (0.15 * (amplifier + 1));
				double slownessMultiplier = 1.0 - ((1.0 - fullMultiplier) * 0.5);

				// The effect's own modifier still applies, so raise the base speed to offset half of it
				this.func_110148_a(SharedMonsterAttributes.field_111263_d)
						.func_111128_a(fullMultiplier > 0 ? baseSpeed * slownessMultiplier / fullMultiplier : baseSpeed);

			} else {

				// Runs on the client and whenever slowness is absent, overwriting the base value
				// with 0.35 every update, so any other change to it does not persist.
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);

			}

		}

	}

}
