/*
 * Registers a hostile boss-like mob named "cursed_one" and, on the client, a player-shaped
 * renderer for it with an armor layer and an additive glow layer. EntityCustom holds the
 * behaviour. It always spawns with two items in hand and chases its target with its own melee loop
 * that has a 35-call cooldown. It ignores four damage sources, halves damage that func_76352_a()
 * flags, and runs ProcedureCursedOneOnEntityTickUpdate with a dependency map on every func_70030_z
 * call. A BossInfoServer follows the ratio func_110143_aJ()/func_110138_aP() each tick and gains
 * or drops players as they start or stop tracking the mob.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.item.ItemGhostblossomReaver;
import net.mcreator.teknology.item.ItemOldDagger;
import net.mcreator.teknology.procedure.ProcedureCursedOneOnEntityTickUpdate;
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
public class EntityCursedOne extends ElementsTeknologyMod.ModElement {
	/**
	 * ENTITYID is the numeric id given to the "cursed_one" entry in initElements.
	 */
	public static final int ENTITYID = 170;
	public static final int ENTITYID_RANGED = 171;

	public EntityCursedOne(ElementsTeknologyMod instance) {
		super(instance, 1598);
	}

	public void initElements() {
		// The builder runs only when the supplier in elements.entities is invoked; tracker
		// arguments are (64, 3, true).
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "cursed_one"), ENTITYID).name("cursed_one").tracker(64, 3, true).build());
	}

	/**
	 * Copies the registry's biomes into an array in iteration order; an empty registry gives an
	 * empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> iterator = registry.iterator();
		ArrayList<Biome> list = new ArrayList();
		while (iterator.hasNext()) {
			list.add(iterator.next());
		}
		return list.toArray(new Biome[list.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Each factory call builds a fresh ModelPlayer(0.0F, true) and RenderBiped with a 0.5
		// argument.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			ModelPlayer model = new ModelPlayer(0.0F, true);
			RenderBiped<EntityCustom> customRender = new RenderBiped<EntityCustom>(renderManager, model, 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("teknology:textures/entity/cursed_one.png");
				}
			};
			// The armor layer replaces its two inner models with ModelBiped instances of scale 0.5
			// and 1.0.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			// Added after the armor layer, so the glow pass is drawn after it.
			customRender.func_177094_a(new EntityCustom.LayerCursedOneGlow(customRender));
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		private boolean hasDied = false;
		/**
		 * Built once per entity from its display name with a purple progress bar; func_70071_h_
		 * keeps its progress up to date.
		 */
		private final BossInfoServer bossInfo = (new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS));

		/**
		 * Every instance sets one ItemGhostblossomReaver.block in the main hand and one
		 * ItemOldDagger.block in the off hand, and sets field_70728_aV to 0.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			func_110163_bv();
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemGhostblossomReaver.block, (int) (1)));
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ItemOldDagger.block, (int) (1)));
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The superclass is given speed 1.2, but the overriding func_75246_d paths with its
			// own speed field of 1.6.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, true) {
				private final double speed = 1.6D;

				protected double func_179512_a(EntityLivingBase target) {
					// Reach is compared with a squared distance: the square of each entity's
					// field_70130_N plus 2.0. With both at 0.6 that is 0.36 + 0.36 + 2 = 2.72.
					return (this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + target.field_70130_N * target.field_70130_N + 2.0D);
				}

				@Override
				public void func_75246_d() {
					EntityLivingBase target = this.field_75441_b.func_70638_az();
					// With no target the loop neither moves nor counts down the cooldown.
					if (target == null)
						return;
					this.field_75441_b.func_70661_as().func_75497_a(target, this.speed);
					this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
					double distanceSq = this.field_75441_b.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
					double reach = func_179512_a(target);
					// The cooldown drops by one per call but not below 0. After an attack it is
					// set to 35, so the next attack comes at the earliest 35 calls later.
					this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
					if (distanceSq <= reach && this.field_75439_d <= 0) {
						this.field_75439_d = 35;
						this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
						this.field_75441_b.func_70652_k(target);
					}
				}
			});
			// Lower numbers run first in each task list; retaliation (2) outranks seeking the
			// nearest player (6) in field_70715_bh.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
		}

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
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up in the SoundEvent registry by name on every
			// call.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_184205_a(Entity entityIn, boolean force) {
			// Returns false for every entity and every force flag.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects damage when field_72995_K is true and for the four listed DamageSource
			// constants; each of these returns false before the superclass is reached.
			if (field_70170_p.field_72995_K)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Sources flagged by func_76352_a() take half, so 20 becomes 10.
			if (source.func_76352_a())
				return super.func_70097_a(source, amount * 0.5F);
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Casting truncates toward zero, so −2.7 becomes −2, not −3 as flooring would give.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			// The procedure reads the entity, the truncated coordinates and the world from this
			// map under these five keys, rebuilt on every call.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureCursedOneOnEntityTickUpdate.executeProcedure($_dependencies);
		}

		public boolean hasDied() {
			return this.hasDied;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets five base attribute values: 66, 0.3, 66666, 1.0 and 0.85.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(66.0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(66666.0);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0);
			func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.85);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Adds the player to the boss bar; the matching removal is in func_184203_c.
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
			// Ratio of func_110143_aJ() to func_110138_aP(); for example 33333 of 66666 gives 0.5.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		@SideOnly(Side.CLIENT)
		public static class LayerCursedOneGlow implements LayerRenderer<EntityCustom> {
			private final RenderBiped<EntityCustom> renderer;

			public LayerCursedOneGlow(RenderBiped<EntityCustom> renderer) {
				this.renderer = renderer;
			}

			@Override
			public void func_177141_a(EntityCustom entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch, float scale) {
				ResourceLocation glowTexture = new ResourceLocation("teknology:textures/entity/cursed_one_glow.png");
				this.renderer.func_110776_a(glowTexture);
				GlStateManager.func_179147_l();
				GlStateManager.func_179118_c();
				GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
				// Depth writes stay on only when func_82150_aj() is false for the entity.
				GlStateManager.func_179132_a(!entity.func_82150_aj());
				// 15728880 = 240 × 65536 + 240, so j and k are both 240.
				int i = 15728880;
				int j = i % 65536;
				int k = i / 65536;
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, j, k);
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
				// The model is drawn with the same limb, age and head arguments as the base pass,
				// so the glow follows the body's pose.
				this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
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

}
