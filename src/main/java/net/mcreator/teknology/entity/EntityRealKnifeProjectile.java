/*
 * Defines a knife-shaped creature entity, its block model and its renderer, and forwards three
 * game events to external procedures. initElements registers the entity; preInit binds a living
 * renderer that draws Modelrealknifeprojectile with a fixed texture. The entity ignores several
 * damage kinds, never despawns, and passes itself (or the touching player) to the fall, per-tick
 * water-check and player-collision procedures through a string-keyed dependency map.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.procedure.ProcedureRealKnifeFalls;
import net.mcreator.teknology.procedure.ProcedureRealKnifePlayerCollision;
import net.mcreator.teknology.procedure.ProcedureRealKnifeWaterDetection;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityRealKnifeProjectile extends ElementsTeknologyMod.ModElement {
	/**
	 * Only ENTITYID is used in registration here.
	 */
	public static final int ENTITYID = 93;

	public static final int ENTITYID_RANGED = 94;

	public EntityRealKnifeProjectile(ElementsTeknologyMod instance) {
		super(instance, 699);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "real_knife_projectile"), ENTITYID).name("real_knife_projectile").tracker(64, 3, true).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		// Collects the registry's biomes into an array sized to the list.
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new EntityRealKnifeProjectile.Modelrealknifeprojectile(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					// A new ResourceLocation is built on every texture lookup.
					return new ResourceLocation("teknology:textures/entity/realknifeprojectile.png");
				}
			};
		});

	}

	public static class Modelrealknifeprojectile extends ModelBase {
		/**
		 * Single part holding all the knife's boxes, so rendering it draws the whole knife.
		 */
		private final ModelRenderer real_knife;

		public Modelrealknifeprojectile() {
			// Texture atlas is 32×32 pixels; the box UV offsets below index into it.
			field_78090_t = 32;
			field_78089_u = 32;

			real_knife = new ModelRenderer(this);
			real_knife.func_78793_a(4.4565f, 17.7391f, -0.5F);
			// Tilts the whole knife about Z by 2.3562 rad, about 135°.
			setRotationAngle(real_knife, 0.0f, 0.0f, 2.3562f);
			// Each box is given a texture offset (u, v), an origin relative to the pivot, a size
			// in pixels, zero inflation and no mirroring.
			real_knife.field_78804_l.add(new ModelBox(real_knife, 0, 11, -5.4565f, 5.2609F, -0.5F, 2, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 8, 9, -6.4565f, 3.2609F, -0.5F, 3, 2, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 10, 14, -3.4565f, 2.2609F, -0.5F, 1, 2, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 14, 2, -4.4565f, 2.2609F, -0.5F, 1, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 14, 14, -2.4565f, 1.2609F, -0.5F, 1, 2, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 10, 4, -1.4565f, 1.2609F, -0.5F, 3, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 10, 12, -0.4565f, 2.2609F, -0.5F, 2, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 0, 13, 0.5435F, 3.2609F, -0.5F, 2, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 12, 17, 1.5435F, 2.2609F, -0.5F, 1, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 6, 12, -2.4565f, -1.7391F, -0.5F, 1, 3, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 0, 7, -1.4565f, -1.7391F, -0.5F, 3, 3, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 0, 4, -0.4565f, -3.7391F, -0.5F, 4, 2, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 0, 0, 0.5435F, -4.7391F, -0.5F, 6, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 0, 2, 1.5435F, -5.7391F, -0.5F, 6, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 8, 7, 3.5435F, -6.7391F, -0.5F, 4, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 14, 0, 3.5435F, -3.7391F, -0.5F, 2, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 16, 17, 3.5435F, -2.7391F, -0.5F, 1, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 0, 18, 2.5435F, -1.7391F, -0.5F, 1, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 16, 9, 1.5435F, -1.7391F, -0.5F, 1, 2, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 0, 15, -3.4565f, -1.7391F, -0.5F, 1, 2, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 4, 16, -4.4565f, -2.7391F, -0.5F, 1, 2, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 8, 17, -3.4565f, -2.7391F, -0.5F, 1, 1, 1, 0.0f, false));
			real_knife.field_78804_l.add(new ModelBox(real_knife, 16, 12, -3.4565f, 1.2609F, -0.5F, 1, 1, 1, 0.0f, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Ignores the pose arguments and draws only the fixed part at the given scale.
			real_knife.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// Adds no pose changes, so the knife never animates.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Hitbox is 0.6 wide by 1.8 tall.
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 0;
			// Grants fire immunity, drops no experience, leaves AI enabled and marks the entity
			// persistent.
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Pairs with the persistence call in the constructor so the knife is never removed for
			// being far from players.
			return false;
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
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
			// Vanilla fall handling runs first, then the procedure gets only this entity; the
			// computed x, y and z are not passed.
			super.func_180430_e(distance, damageMultiplier);
			{
				final int x = (int) field_70165_t;
				final int y = (int) field_70163_u;
				final int z = (int) field_70161_v;
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureRealKnifeFalls.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose immediate source is an arrow, player or thrown potion is rejected
			// outright.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPlayer)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			// Four shared damage sources are compared by identity and also refused; anything else
			// goes to normal damage handling.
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
			// Runs the water-detection procedure on every update of this entity, giving it both
			// the entity and its world.
			super.func_70030_z();
			{
				final int x = (int) field_70165_t;
				final int y = (int) field_70163_u;
				final int z = (int) field_70161_v;
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", field_70170_p);
				ProcedureRealKnifeWaterDetection.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
			{
				final int x = (int) field_70165_t;
				final int y = (int) field_70163_u;
				final int z = (int) field_70161_v;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Here the "entity" key holds the colliding player, not the knife.
				$_dependencies.put("entity", entity);
				ProcedureRealKnifePlayerCollision.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if it is registered on this entity, so a missing one is
			// skipped instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			// Base stats are 0 armor, 0.3 movement speed, 10 max health and 3 attack damage.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
		}

	}

}
