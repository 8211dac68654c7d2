/*
 * Registers the teknology:world_eater boss under id 179 with a client renderer and a spinning cube
 * model, and defines the boss mob. The mob has melee and player-targeting AI tasks and keeps a
 * purple boss bar. Players passed to one hook are added to that bar and players passed to the
 * other are removed, and the bar's fill follows health every tick. Each tick it also calls
 * ProcedureWorldEaterOnEntityTickUpdate with its truncated coordinates and world. It refuses
 * potion hits and four fixed damage sources, and keeps a per-player map that outside code reaches
 * through getNoHitMap.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.procedure.ProcedureWorldEaterOnEntityTickUpdate;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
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
public class EntityWorldEater extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 179;

	public EntityWorldEater(ElementsTeknologyMod instance) {
		super(instance, 6004);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "world_eater"), ENTITYID).name("world_eater").tracker(64, 3, true)
				.egg(-16777216, -10092442).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[0]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelWorld_Eater(), 0.0F) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("teknology:textures/entity/world_eater.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Built during field initialisation, before the constructor body runs, so the bar's title
		 * is read once from the display name the entity has at that moment.
		 */
		private final BossInfoServer bossInfo = (BossInfoServer) new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE,
				BossInfo.Overlay.PROGRESS);
		// players who hit the boss → still true while they have not been hurt near it (WorldEaterFightHandler)
		private final Map<UUID, Boolean> noHitMap = new HashMap<>();

		public EntityCustom(World world) {
			super(world);
			func_70105_a(3.0f, 3.0f);
			field_70728_aV = 6000;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		/**
		 * Returns the live map, not a copy, so callers change the boss's own state directly.
		 * Nothing in this class saves the map, so it starts empty for each new instance.
		 */
		public Map<UUID, Boolean> getNoHitMap() {
			return noHitMap;
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers win when tasks compete. Melee at speed factor 1.2 outranks
			// idle looking, and in the target tasks, picking the nearest player (3) comes ahead of
			// retaliating against an attacker (4).
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false));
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

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Potion-thrown hits and four fixed damage sources are refused before the superclass
			// sees them, so they never reach the normal damage handling.
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The coordinates are int casts of the position and truncate toward zero: a boss
				// at x = -10.9 reports -10.
				$_dependencies.put("x", (int) this.field_70165_t);
				$_dependencies.put("y", (int) this.field_70163_u);
				$_dependencies.put("z", (int) this.field_70161_v);
				// Only x, y, z and world are supplied; there is no entity key, so the procedure
				// receives nothing that identifies this boss.
				$_dependencies.put("world", field_70170_p);
				ProcedureWorldEaterOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets base values for six attributes, skipping any the superclass did not register.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			// Maximum health is 51200.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(51200);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(50);
			if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// The player is added to the boss bar after the superclass handling; the matching
			// removal below keeps the bar's audience in step.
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
			// The fill fraction is current health over maximum health: 25600 of 51200 shows a
			// half-full bar. It is recomputed on every tick after the superclass update.
			this.bossInfo.func_186735_a((this.func_110143_aJ() / this.func_110138_aP()));
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		@Override
		protected ResourceLocation func_184647_J() {
			// Names teknology:entities/world_eater as the loot table location.
			return new ResourceLocation("teknology", "entities/world_eater");
		}
	}

	public static class ModelWorld_Eater extends ModelBase {
		/**
		 * One 48-unit cube centred on a pivot at the origin. The 256 by 256 texture fits its
		 * unwrap, which needs 192 by 96 pixels.
		 */
		private final ModelRenderer core;

		public ModelWorld_Eater() {
			field_78090_t = 256;
			field_78089_u = 256;

			core = new ModelRenderer(this);
			core.func_78793_a(0.0F, 0.0F, 0.0F);
			core.field_78804_l.add(new ModelBox(core, 0, 0, -24.0F, -24.0F, -24.0F, 48, 48, 48, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			core.func_78785_a(scale);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
				Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// The cube's rotation angle grows by 1 radian every 20 ticks of age, so a full turn
			// takes about 126 ticks (2π × 20).
			this.core.field_78796_g = ageInTicks / 20;
		}
	}
}
