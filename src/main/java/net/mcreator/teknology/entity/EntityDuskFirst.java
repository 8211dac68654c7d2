/*
 * Registers a second player-shaped boss with Forge under id 98 with a spawn egg, binds its
 * renderer on the client, and defines its behaviour. EntityCustom is built with a sword and an
 * offhand item and hunts players with a melee task whose per-tick step is rewritten here. It runs
 * ProcedureDuskFirstOnEntityTickUpdate on every entity update, passing itself, its position and
 * the world. Its health feeds a white boss bar, kept in step by the tracking callbacks and the
 * per-tick update.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemAdamantineSword;
import net.mcreator.teknology.procedure.ProcedureDuskFirstOnEntityTickUpdate;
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
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EntityDuskFirst extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 98;
	public static final int ENTITYID_RANGED = 99;

	public EntityDuskFirst(ElementsTeknologyMod instance) {
		super(instance, 740);
	}

	@Override
	public void initElements() {
		// Besides the tracker settings, egg() adds a spawn egg with two packed colors, primary
		// first and secondary second.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "dusk_first"), ENTITYID).name("dusk_first").tracker(64, 3, true).egg(-13092747, -1)

				.build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		java.util.Iterator<Biome> itr = in.iterator();
		java.util.ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: returns a biped renderer with a wide-armed player model and a 0.5 shadow;
		// the armor layer below uses player models inflated by 0.5 and 1.0.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new net.minecraft.client.model.ModelPlayer(0F, false), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("teknology:textures/entity/assassin_first.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelPlayer(0.5F, false);
					this.field_177186_d = new ModelPlayer(1.0F, false);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Sets a 0.6 by 1.8 hitbox and a 1000 experience reward, leaves the mob vulnerable to
		 * fire, keeps its AI on and makes it persistent. It equips an ItemAdamantineSword in the
		 * main hand and a golden apple stack with metadata 1 in the off hand.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 1000;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemAdamantineSword.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151153_ao, (int) (1), (int) 1));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The true argument asks the base task to keep chasing even when the target is out of
			// sight. The subclass holds its own copy of the speed because updateTask below fully
			// replaces the base logic.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true) {
				private final double speed = 1.2;

				// Squared reach adds both widths squared plus 2.0. Against a 0.6-wide player that
				// is 0.36 + 0.36 + 2.0 = 2.72, about 1.65 blocks.
				protected double func_179512_a(EntityLivingBase target) {
					return (double) (this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N
							+ target.field_70130_N * target.field_70130_N + 2.0);
				}

				// Replaces the base update: a new path to the target is requested on every tick,
				// and the attack cooldown is handled here alone.
				public void func_75246_d() {
					EntityLivingBase target = this.field_75441_b.func_70638_az();
					// Other tasks can clear the target between ticks; in that case the method
					// returns without moving or attacking.
					if (target == null)
						return;

					this.field_75441_b.func_70661_as().func_75497_a(target, this.speed);

					this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);

					// Distance is measured to the bottom of the target's bounding box, its feet,
					// not its eyes.
					double distSq = this.field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
					double reach = this.func_179512_a(target);

					// The cooldown drops by one per tick and never goes below zero.
					this.field_75439_d = Math.max(this.field_75439_d - 1, 0);

					// Attacks only when in reach and cooled down. Resetting the cooldown to 20
					// ticks allows at most one hit per second while the target stays in range.
					if (distSq <= reach && this.field_75439_d <= 0) {
						this.field_75439_d = 20;
						this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
						this.field_75441_b.func_70652_k(target);
					}
				}
			});

			// Among target tasks, retaliation (2) outranks picking the nearest player (5).
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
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

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_184205_a(Entity entityIn, boolean force) {
			return false;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureDuskFirstOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.335);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024);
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
		 * A white progress bar whose title is read from the display name when the fields
		 * initialize.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);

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
			// Health as a fraction each tick: 256 of 1024 shows a quarter-full bar.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
}
