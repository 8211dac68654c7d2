/*
 * Registers a spider variant that spawns in swamps, along with its client rendering. initElements
 * queues an entity entry named bone_spider. init adds natural spawns in biomes tagged SWAMP. On
 * the client, preInit attaches a renderer that uses the spider model plus an additive eye layer.
 * EntityCustom extends EntitySpider and changes its size, sounds, drop and attribute values. It
 * also has a spawn hook that hands the entity to ProcedureBoneSpiderOnInitialEntitySpawn.
 */
package net.mcreator.teknology.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.procedure.ProcedureBoneSpiderOnInitialEntitySpawn;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityBoneSpider extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 14;
	public EntityBoneSpider(ElementsTeknologyMod instance) {
		super(instance, 66);
	}

	@Override
	public void initElements() {
		// The supplier delays building the entry until elements.entities is consumed. The tracker
		// values are range 64, update interval 3 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "bone_spider"), ENTITYID).name("bone_spider").tracker(64, 3, true).egg(-12642005, -1181707).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
			// Collecting into a set drops any biome listed more than once before the array is
			// built.
			final Set<Biome> swamp = BiomeDictionary.getBiomes(BiomeDictionary.Type.SWAMP).stream().collect(Collectors.toSet());

		// Uses a spawn weight of 20*4 = 80 and groups of exactly one (min 1, max 1) in the monster
		// category.
		EntityRegistry.addSpawn(EntityCustom.class, 20*4, 1, 1, EnumCreatureType.MONSTER, swamp.toArray(new Biome[]{}));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.5 is the shadow size. The texture override gives every instance the same
			// bone_spider texture.
			RenderLiving<EntityCustom> customRender = new RenderLiving<EntityCustom>(renderManager, new ModelSpider(), (float) 0.5) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("teknology:textures/entity/bone_spider.png");
				}
			};
			// Adding the layer here makes the eyes draw over the body in the same pose on every
			// frame.
			customRender.func_177094_a(new LayerBoneSpiderEyes(customRender));
			return customRender;
		});
	}

	@SideOnly(Side.CLIENT)
	public static class LayerBoneSpiderEyes implements LayerRenderer<EntityCustom> {

		private static final ResourceLocation TEXTURE = new ResourceLocation("teknology:textures/entity/bone_spider_eyes.png");

		private final RenderLiving<?> renderer;

		public LayerBoneSpiderEyes(final RenderLiving<?> rendererIn) {
			super();
			this.renderer = rendererIn;
		}

		@Override
		public void func_177141_a(final EntityCustom entity, final float limbSwing, final float limbSwingAmount, final float partialTicks,
				final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
			renderer.func_110776_a(TEXTURE);
			// The last two calls of this method reverse these two state changes, so later
			// rendering does not inherit them.
			GlStateManager.func_179147_l();
			GlStateManager.func_179118_c();
			// Source and destination factors of ONE add the eye texture's colour onto what is
			// already drawn, so black texels leave the body unchanged.
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);

			// Depth writes are turned off only when func_82150_aj is true, and then the eyes leave
			// the depth buffer untouched.
			if (entity.func_82150_aj()) {
				GlStateManager.func_179132_a(false);
			} else {
				GlStateManager.func_179132_a(true);
			}

			// 61680 % 65536 = 61680 and 61680 / 65536 = 0. These fixed values are passed below and
			// do not depend on where the spider stands.
			final int i = 61680;
			final int j = i % 65536;
			final int k = i / 65536;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, j, k);
			// Resets the colour to opaque white so the eye texture draws without tint.
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

			// Draws the model a second time with the eye texture bound, using the same pose
			// arguments as the body pass.
			renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

			GlStateManager.func_179084_k();
			GlStateManager.func_179141_d();
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}

	}

	/**
	 * These constructor settings (size 1.4 by 0.9, field_70728_aV of 5 and the two false flags)
	 * apply to every instance.
	 */
	public static class EntityCustom extends EntitySpider {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.4f, 0.9f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.ARTHROPOD;
		}

		@Override
		protected Item func_146068_u() {
			// Only the item of this one-count stack is returned, so the count has no effect.
			return new ItemStack(Items.field_151007_F, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks up the spider sound by name in the sound registry on every
			// call.
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.spider.ambient")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.spider.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("entity.spider.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused and returns false. Any other
			// source goes to the spider's normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// The parent's spawn setup runs first, and its result is returned unchanged after the
			// procedure.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			{
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				Entity entity = this;
				// The procedure receives only the "entity" key in this map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureBoneSpiderOnInitialEntitySpawn.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// The parent call must come first so the attributes exist before their base values are
			// changed.
			super.func_110147_ax();
			// Each attribute is null-checked before its base value is set, so a missing attribute
			// is skipped instead of throwing. The values, in order, are 3, 0.3, 16 and 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a((double) 3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double) 0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) 16);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double) 3);
		}
	}

}
