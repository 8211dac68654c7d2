/*
 * Registers a small custom mob and, on the client, its renderer, then defines that mob and a flat
 * five-armed model. The mob hands its fall, death, per-tick and player-collision events to
 * separate procedure classes through a string-keyed dependency map, and removes itself once
 * field_70173_aa exceeds 400. It turns away several damage sources before handing the rest to the
 * parent, and sets four attributes after the parent has registered them. Modelstar hangs every arm
 * from one root renderer, so a single render call draws them all.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.procedure.ProcedureStarEntityDies;
import net.mcreator.teknology.procedure.ProcedureStarEntityFalls;
import net.mcreator.teknology.procedure.ProcedureStarOnEntityTickUpdate;
import net.mcreator.teknology.procedure.ProcedureStarPlayerCollidesWithThisEntity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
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
public class EntityStar extends ElementsTeknologyMod.ModElement {
	/**
	 * ENTITYID is the numeric id paired with the "teknology:star" resource location at
	 * registration, so it must not collide with the mod's other entity ids.
	 */
	public static final int ENTITYID = 62;
	public static final int ENTITYID_RANGED = 63;
	public EntityStar(ElementsTeknologyMod instance) {
		super(instance, 464);
	}

	@Override
	public void initElements() {
		// The builder sits inside a supplier lambda, so the entry is built only when the element
		// list is consumed; tracker(64, 3, true) gives a 64-block tracking range, an update every
		// 3 ticks and velocity updates.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("teknology", "star"), ENTITYID).name("star").tracker(64, 3, true).build());
	}

	/**
	 * Copies each biome the registry iterator yields into a fresh list, then into an array sized
	 * to that list; an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Registers a RenderLiving with a Modelstar and a 0.5 shadow size, on the client only; its
	 * texture lookup returns the same star.png location for any entity passed in.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelstar(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("teknology:textures/entity/star.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityMob {

		/**
		 * Passes 0.6 by 0.6 to func_70105_a, sets field_70728_aV to 0 and field_70178_ae to true,
		 * then calls func_94061_f(false) and func_110163_bv in that order.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 0.6f);
			field_70728_aV = 0;
			field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returns false on every call, as func_184205_a below also does.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public boolean func_184205_a(Entity entityIn, boolean force) {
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

		/**
		 * The parent handling runs first, then the fall procedure receives only the entity and the
		 * world; unlike the death and tick hooks, it gets no coordinates.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
			super.func_180430_e(distance, damageMultiplier);
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				ProcedureStarEntityFalls.executeProcedure($_dependencies);
			}
		}

		/**
		 * A hit is refused when the source's func_76364_f entity is an arrow or a potion, or when
		 * the source is one of three DamageSource constants; those are compared by identity, so
		 * only those shared instances match. Any other source goes to the parent.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if ((Object) source.func_76364_f() instanceof EntityPotion)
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
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The int cast truncates toward zero, so x = -3.7 is passed as -3, not -4; the
			// procedure receives whole-number coordinates.
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				ProcedureStarEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// The parent tick runs before the procedure and the removal check runs after it, so
			// the procedure still executes on the tick where field_70173_aa first exceeds 400, for
			// example at 401.
			super.func_70030_z();
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				ProcedureStarOnEntityTickUpdate.executeProcedure($_dependencies);
			}
			if (this.field_70173_aa > 400) {
				this.func_70106_y();
			}
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// Only the colliding player is passed, under the key "entity", so the procedure acts
			// on the player and not on this star.
			super.func_70100_b_(entity);
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureStarPlayerCollidesWithThisEntity.executeProcedure($_dependencies);
			}
		}

		/**
		 * Each attribute is fetched twice and changed only if the first lookup is non-null, so one
		 * missing from the map is skipped rather than throwing; the values written are 0, 0, 1 and
		 * 0.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class Modelstar extends ModelBase {
		private final ModelRenderer star;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;

		/**
		 * The texture sheet is 64 by 64. Each 1 by 1 by 14 arm covers a 30 by 15 UV area, and the
		 * origins (0,0), (0,15), (0,30), (30,0) and (30,15) keep the five areas from overlapping.
		 */
		public Modelstar() {
			field_78090_t = 64;
			field_78089_u = 64;

			star = new ModelRenderer(this);
			// The arms are children of star, so setting star's pivot at y 24 and rendering star
			// once places and draws all five.
			star.func_78793_a(0.0F, 24.0F, 0.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -0.5F, -0.125F);
			star.func_78792_a(cube_r1);
			// The yaw angles are in radians: ±0.3491 is about ±20°, ±0.9599 is about ±55° and
			// -1.5708 is -90°, which fans the arms out from one shared pivot.
			setRotationAngle(cube_r1, 0.0F, -0.3491F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 0, 1.6571F, -0.5F, -7.6521F, 1, 1, 14, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -0.5F, -0.125F);
			star.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.3491F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 15, -2.6571F, -0.5F, -7.6521F, 1, 1, 14, 0.0F, false));

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -0.5F, -0.125F);
			star.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, -0.9599F, 0.0F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 0, 30, -2.6095F, -0.5F, -7.2563F, 1, 1, 14, 0.0F, false));

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -0.5F, -0.125F);
			star.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.9599F, 0.0F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 30, 0, 1.6095F, -0.5F, -7.2563F, 1, 1, 14, 0.0F, false));

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, -0.5F, -0.125F);
			star.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, -1.5708F, 0.0F);
			cube_r5.field_78804_l.add(new ModelBox(cube_r5, 30, 15, 1.375F, -0.5F, -7.0F, 1, 1, 14, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered; the children follow through their func_78792_a links,
			// with f5 passed on as the scale.
			this.star.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields directly; it is called once per arm in the constructor
		 * and never per frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		}
	}

}
