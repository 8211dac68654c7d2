/*
 * Registers a second boss-style mob and its client renderer, and defines the mob in the nested
 * EntityCustom class. The mob holds an ItemDusksWrath item and an off-hand item, and hunts players
 * with the same custom melee goal as EntityDusk. A red boss bar shows the ratio of
 * func_110143_aJ() to func_110138_aP() and is kept in step with the players tracking the mob. Its
 * damage override drops arrows, thrown potions and two fixed damage sources before the superclass
 * sees them, and its death and update overrides pass a dependency map to their procedures.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemDusksWrath;
import net.mcreator.teknology.procedure.ProcedureDusk2EntityDies;
import net.mcreator.teknology.procedure.ProcedureDusk2OnEntityTickUpdate;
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
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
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
public class EntityDusk2 extends ElementsTeknologyMod.ModElement {
	/**
	 * Numeric id registered with the "teknology:dusk_2" name; it differs from EntityDusk's 26 and
	 * 27.
	 */
	public static final int ENTITYID = 28;
	public static final int ENTITYID_RANGED = 29;

	public EntityDusk2(ElementsTeknologyMod instance) {
		super(instance, 69);
	}

	@Override
	public void initElements() {
		// Same deferred builder as EntityDusk, but with tracker range 256 instead of 64 and a
		// different second egg colour.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityDusk2.EntityCustom.class)
				.id(new ResourceLocation("teknology", "dusk_2"), ENTITYID).name("dusk_2").tracker(256, 3, true).egg(-13092747, -65536).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Same renderer setup as EntityDusk apart from the assassin_2 texture, registered only on
		// the client.
		RenderingRegistry.registerEntityRenderingHandler(EntityDusk2.EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelPlayer(0, false), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("teknology:textures/entity/assassin_2.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					field_177189_c = new ModelBiped(0.5F);
					field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			// Compared with EntityDusk, field_70728_aV is 100 instead of 0 and field_70178_ae is
			// true instead of false. Only the two hand slots are filled; no armour is equipped.
			field_70728_aV = 100;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemDusksWrath.block, (int) (1)));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_190929_cY, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Same goal as in EntityDusk: it re-paths at speed 1.2 on each update and strikes when
			// the squared distance is within reach and the cooldown has run out.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, true) {
				private final double speed = 1.2D;

				@Override
				protected double func_179512_a(EntityLivingBase target) {
					// With field_70130_N of 0.6 for this mob and 1.0 for a target, reach is 0.36 +
					// 1.0 + 2.0 = 3.36 in squared units, about 1.83 blocks.
					return this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + target.field_70130_N
							* target.field_70130_N + 2.0;
				}

				@Override
				public void func_75246_d() {
					EntityLivingBase target = this.field_75441_b.func_70638_az();
					if (target == null)
						return;
					this.field_75441_b.func_70661_as()
							.func_75497_a(target, this.speed);
					this.field_75441_b.func_70671_ap()
							.func_75651_a(target, 30, 30);
					double distSq = this.field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
					double reach = this.func_179512_a(target);
					// The cooldown drops by one per update, floored at 0, and is reset to 20 on
					// each strike, limiting strikes to one per 20 updates.
					this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
					if (distSq <= reach && this.field_75439_d <= 0) {
						this.field_75439_d = 20;
						this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
						this.field_75441_b.func_70652_k(target);
					}
				}
			});
			// Lower priority numbers win within each task list. Retaliation (2) is tried before
			// seeking players (5), and the melee goal (1) before wandering (3) and looking idle
			// (4).
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8d));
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
		protected Item func_146068_u() {
			// Returns null, so this override names no item.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.player.breath"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.husk.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_184205_a(Entity entityIn, boolean force) {
			// Rejects every call, for any entity and force flag, by returning false.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Filters are checked in order and any match returns false: an arrow or thrown potion
			// as func_76364_f, or exactly the DamageSource.field_76379_h or field_76369_e
			// instance. Unlike EntityDusk, no procedure runs on hurt.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Superclass death handling runs first. The procedure then receives the position
			// truncated toward zero (x = -3.7 gives -3) and the world, but no entity.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureDusk2EntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// After the superclass update, the tick procedure gets this entity, its truncated
			// position and the world. Unlike EntityDusk, this override changes no blocks and
			// adjusts no motion afterwards.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureDusk2OnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base values are set after the superclass defaults, skipping any attribute that
			// func_110148_a returns null for. This mob gets 64, 0.375, 2048, 10 and 1, where
			// EntityDusk has 40, 0.335, 4096, 1 and 0.75.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(64);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.375);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2048);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Red bar built at construction with func_145748_c_() as its name; it shows to no players
		 * until func_184178_b adds them.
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
			// Refreshed on every update after the superclass step as func_110143_aJ() over
			// func_110138_aP(); with 512 and 2048 the bar shows 0.25.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}
	}
}
