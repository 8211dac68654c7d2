/*
 * Registers a spider-based mob. initElements queues its entity entry with id 14, init adds natural
 * spawns in every biome tagged swamp or jungle, and the client-only preInit installs a ModelSpider
 * renderer with its texture plus a glowing-eyes layer. EntityCustom extends EntitySpider and
 * overrides sounds, a loot table location and four base attribute values. It also hooks the melee
 * attack to add a PotionNecroticPoison effect to living targets. LayerBoneSpiderEyes draws the
 * model a second time with an eye texture, additively blended at full brightness.
 */
package net.mcreator.teknology.entity;

import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.potion.PotionNecroticPoison;
import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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

	/**
	 * This numeric id is paired with the registry name in initElements.
	 */
	public static final int ENTITYID = 14;

	public EntityBoneSpider(ElementsTeknologyMod instance) {
		super(instance, 66);
	}

	@Override
	public void initElements() {
		// The supplier defers building the entry until the queued collection is consumed.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "bone_spider"), ENTITYID).name("bone_spider").tracker(64, 3, true).egg(-12642005, -1181707)
				.build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The swamp biomes are copied into a new Set so jungle biomes can be added, and a biome
		// with both tags appears only once.
		final Set<Biome> spawnBiomes = BiomeDictionary.getBiomes(BiomeDictionary.Type.SWAMP)
				.stream()
				.collect(Collectors.toSet());
		spawnBiomes.addAll(BiomeDictionary.getBiomes(BiomeDictionary.Type.JUNGLE));
		// Spawn weight is 80 with a group size of exactly 1, in the monster category.
		EntityRegistry.addSpawn(EntityCustom.class, 80, 1, 1, EnumCreatureType.MONSTER, spawnBiomes.toArray(new Biome[0]));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// An anonymous RenderLiving uses ModelSpider with a 0.5 shadow size and a fixed texture.
		// The eye layer is attached so it renders after the body.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderLiving<EntityCustom> customrender = new RenderLiving<EntityCustom>(renderManager, new ModelSpider(), (float) 0.5) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("teknology:textures/entity/bone_spider.png");
				}
			};
			customrender.func_177094_a(new LayerBoneSpiderEyes(customrender));
			return customrender;
		});
	}

	public static class EntityCustom extends EntitySpider {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.4F, 0.9F);
			this.field_70728_aV = 7;
			this.field_70178_ae = false;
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
			// A one-item stack is built just to read back its Item, so the count has no effect
			// here.
			return new ItemStack(Items.field_151007_F, (int) (1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the registry on every call rather than cached.
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.spider.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.spider.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.spider.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// Only living targets receive the effect: PotionNecroticPoison for 140 ticks at
			// amplifier 0. It is applied before super, so it lands even when the super attack
			// returns false.
			if (entityIn instanceof EntityLivingBase) {
				((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(PotionNecroticPoison.potion, 140, 0));
			}
			return super.func_70652_k(entityIn);
		}

		@Override
		protected ResourceLocation func_184647_J() {
			return new ResourceLocation("teknology", "entities/bone_spider");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value (3, 0.3, 16 and 3) is set only when the attribute exists, replacing
			// whatever super assigned.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	@SideOnly(Side.CLIENT)
	public static class LayerBoneSpiderEyes implements LayerRenderer<EntityCustom> {

		private static final ResourceLocation TEXTURE = new ResourceLocation("teknology:textures/entity/bone_spider_eyes.png");
		/**
		 * The layer reuses this renderer's texture binding and model.
		 */
		private final RenderLiving<?> renderer;

		public LayerBoneSpiderEyes(RenderLiving<?> rendererIn) {
			this.renderer = rendererIn;
		}

		@Override
		public void func_177141_a(EntityCustom entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			this.renderer.func_110776_a(TEXTURE);
			GlStateManager.func_179147_l();
			GlStateManager.func_179118_c();
			// ONE/ONE blending adds the eye colours onto the body already drawn, so black areas of
			// the eye texture leave it unchanged.
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);

			if (entity.func_82150_aj()) {
				GlStateManager.func_179132_a(false);
			} else {
				GlStateManager.func_179132_a(true);
			}

			// Full-bright lightmap so the eyes glow
			int i = 61680;
			// 61680 splits into j = 61680 % 65536 = 61680 and k = 61680 / 65536 = 0, the two
			// lightmap coordinates passed next.
			int j = i % 65536;
			int k = i / 65536;
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// Redraws the whole model with the eye texture bound. partialTicks is not forwarded to
			// the model.
			this.renderer.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			GlStateManager.func_179084_k();
			GlStateManager.func_179141_d();
		}

		@Override
		public boolean func_177142_b() {
			return false;
		}
	}
}
