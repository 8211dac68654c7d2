/*
 * Registers a four-piece armor set on a single material, where only the helmet has a custom 3D
 * model and a fixed texture. The helmet's anonymous ItemArmor subclass builds a ModelBiped on
 * demand, replaces its field_78116_c part with the helmet renderer from Modelexotic_helmet, and
 * copies three values from the wearer into it. The chest, legs and boots are plain ItemArmor
 * instances. registerModels binds inventory models to the four ObjectHolder fields once Forge has
 * injected them.
 */
package net.mcreator.teknology.item;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemExotic extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:exotichelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:exoticbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:exoticlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:exoticboots")
	public static final Item boots = null;
	public ItemExotic(ElementsTeknologyMod instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// Reductions follow Forge's feet, legs, chest, head order: boots 52, legs 54, chest 56,
		// helmet 52. Durability factor is 1024, enchantability 18 and toughness 26f.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("EXOTIC", "teknology:exotic", 1024, new int[]{52, 54, 56, 52}, 18, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 26f);
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped _default) {
				// A fresh ModelBiped and a fresh Modelexotic_helmet are built on every call, and
				// only the latter's helmet renderer is kept.
				ModelBiped armorModel = new ModelBiped();
				armorModel.field_78116_c = new ItemExotic.Modelexotic_helmet().helmet;
				// These three values are read from the wearing entity so the returned model
				// follows that entity rather than keeping a new ModelBiped's values.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Returns one texture for every slot and layer, since this override belongs to the
				// helmet alone.
				return ("teknology:textures/exotic_helmet.png");
			}
		}.func_77655_b("exotichelmet").setRegistryName("exotichelmet").func_77637_a(TabTeknology.tab));
		// With no override, these pieces use ItemArmor's default texture lookup based on the
		// material's "teknology:exotic" name.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("exoticbody").setRegistryName("exoticbody").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("exoticlegs").setRegistryName("exoticlegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("exoticboots").setRegistryName("exoticboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:exotichelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:exoticbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:exoticlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:exoticboots", "inventory"));
	}

	/**
	 * Holds one root renderer, helmet, and two renderers attached beneath it. func_78088_a renders
	 * only helmet, so any new part has to be attached under it the way cube_r1 and cube_r2 are.
	 */
	public static class Modelexotic_helmet extends ModelBase {
		private final ModelRenderer helmet;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelexotic_helmet() {
			field_78090_t = 128;
			field_78089_u = 128;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			// Two 8×8×8 boxes share one origin with inflation 1.0 and 0.75, forming outer and
			// inner shells. They take texture offsets 0,0 and 0,16.
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 0, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 16, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));
			// The 18-long bars span x -9 to 9, one across the front at z -9 and two across the
			// back at z 8, so they are wider than the 8-wide shell.
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 32, -9.0F, -8.0F, -9.0F, 18, 1, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 32, 0, -9.0F, -7.0F, 8.0F, 18, 0, 1, 0.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 32, 0, -9.0F, -8.0F, 8.0F, 18, 1, 1, 0.0F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(-8.5F, -7.5F, 2.0F);
			helmet.func_78792_a(cube_r1);
			// 1.5708 radians is a quarter turn about Y, so this 16-long bar (x -6 to 10 before
			// rotation) runs front to back at x -8.5. cube_r2 mirrors it at x 8.5.
			setRotationAngle(cube_r1, 0.0F, 1.5708F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 4, -6.0F, -0.5F, -0.5F, 16, 1, 1, 0.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(8.5F, -7.5F, 2.0F);
			helmet.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 1.5708F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 32, 2, -6.0F, -0.5F, -0.5F, 16, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			helmet.func_78785_a(f5);
		}
		/**
		 * Writes the x, y and z angles in that order onto the given renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// Adds nothing beyond the superclass call, so no part of helmet is rotated here from
			// these arguments.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
