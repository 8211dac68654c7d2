/*
 * Registers the teknology:meteor entity under id 178 with a client renderer and a single-cube
 * model, and defines a mob whose behaviour lives in two external procedures. On every tick, and
 * whenever the fall callback runs, the entity builds a map of named dependencies and passes it to
 * ProcedureMeteorOnEntityTickUpdate or ProcedureMeteorEntityFalls. The keys put into that map must
 * match the names those procedures read. Damage from potion entities and from four fixed
 * DamageSource constants is refused outright. The attribute setup gives it 10 maximum health and
 * sets the other three attributes it touches to 0.
 */
package net.mcreator.teknology.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.procedure.ProcedureMeteorEntityFalls;
import net.mcreator.teknology.procedure.ProcedureMeteorOnEntityTickUpdate;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class EntityMeteor extends ElementsTeknologyMod.ModElement {
	public static final int ENTITYID = 178;

	public EntityMeteor(ElementsTeknologyMod instance) {
		super(instance, 6003);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("teknology", "meteor"), ENTITYID).name("meteor").tracker(64, 3, true)
				.egg(0x3b2a22, 0xff6a00).build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[0]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.5 passed with the model is the renderer's shadow size; the texture lookup
			// returns the meteor PNG for any entity.
			return new RenderLiving(renderManager, new Modelmeteor(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("teknology:textures/entity/meteor.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.0f, 1.0f);
			field_70728_aV = 0;
			field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// Hits whose immediate source entity is a thrown potion are refused first; the cast to
			// Object only widens the type for the instanceof test.
			if ((Object) source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Any other source goes through the normal mob damage handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
			// The superclass runs first, so its own fall handling is finished before the procedure
			// sees the entity.
			super.func_180430_e(distance, damageMultiplier);
			// The int casts truncate toward zero: x = -3.7 becomes -3, not the -4 that flooring
			// would give.
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			{
				// The keys entity, x, y, z and world must match the names
				// ProcedureMeteorEntityFalls looks up.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				ProcedureMeteorEntityFalls.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// Runs after the superclass tick logic. Unlike the fall hook, it passes no
			// coordinates, only the entity and its world.
			super.func_70030_z();
			World world = this.field_70170_p;
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				ProcedureMeteorOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the superclass registered it, so a missing one is
			// skipped instead of raising a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			// Maximum health is 10.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class Modelmeteor extends ModelBase {
		/**
		 * A single renderer holds one 16 by 16 by 16 box. Its pivot is at y 24 and the box runs
		 * from -16 to 0 relative to it, so the box fills model y 8 to 24.
		 */
		private final ModelRenderer meteor;

		public Modelmeteor() {
			// A 64 by 64 texture fits the box's unwrapped faces, which need 64 by 32 pixels
			// starting at offset 0,0.
			field_78090_t = 64;
			field_78089_u = 64;

			meteor = new ModelRenderer(this);
			meteor.func_78793_a(0.0F, 24.0F, 0.0F);
			meteor.field_78804_l.add(new ModelBox(meteor, 0, 0, -8.0F, -16.0F, -8.0F, 16, 16, 16, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale argument is used; the model has no animation.
			this.meteor.func_78785_a(f5);
		}
	}
}
