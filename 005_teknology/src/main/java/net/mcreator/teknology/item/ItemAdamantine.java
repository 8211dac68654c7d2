/*
 * Builds a four-piece armor set that shares one armor material and gives the helmet and chest
 * piece their own box models and textures. initElements creates the material and queues one item
 * supplier per slot into the mod's shared elements.items list. After registration, Forge fills the
 * static item fields by registry name, and registerModels maps each filled item to its inventory
 * model. The nested ModelBase classes build box geometry, which the helmet and chest getArmorModel
 * overrides copy into a fresh ModelBiped on each call.
 */
package net.mcreator.teknology.item;

import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemAdamantine extends ElementsTeknologyMod.ModElement {
	/**
	 * Forge injects each of these finals by registry name after item registration, so they are
	 * null until then; registerModels reads them and must run after that injection.
	 */
	@GameRegistry.ObjectHolder("teknology:adamantinehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:adamantinebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:adamantinelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:adamantineboots")
	public static final Item boots = null;
	public ItemAdamantine(ElementsTeknologyMod instance) {
		super(instance, 512);
	}

	@Override
	public void initElements() {
		// The Forge helper takes durability factor 80, per-slot reduction {6, 12, 16, 6} indexed
		// feet, legs, chest, head (so boots 6, chest 16, helmet 6), enchantability 34 and
		// toughness 6; all four items below share this one material.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("ADAMANTINE", "teknology:adamantine", 80, new int[]{6, 12, 16, 6}, 34,
				(net.minecraft.util.SoundEvent) (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""))), (float) 6);
		// The item is built only when the supplier is called, and each call builds a new instance,
		// so the supplier should be called once during registration.
		elements.items.add((Supplier<Item>) () -> ((Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			@Override
			public net.minecraft.client.model.ModelBiped getArmorModel(net.minecraft.entity.EntityLivingBase entity, net.minecraft.item.ItemStack itemstack,
					net.minecraft.inventory.EntityEquipmentSlot armorSlot, net.minecraft.client.model.ModelBiped _default) {
				// A new ModelBiped is built on every call, and only its head part is replaced; the
				// other parts keep their defaults.
				net.minecraft.client.model.ModelBiped armorModel = new net.minecraft.client.model.ModelBiped();
				armorModel.field_78116_c = new ModelAdamantine_Helmet().helmet;
				// These three entity values are copied onto the model so the armor pose matches
				// the wearer's current state.
				armorModel.field_78117_n = entity.func_70093_af();
				armorModel.field_78093_q = entity.func_184218_aH();
				armorModel.field_78091_s = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, net.minecraft.entity.Entity entity, net.minecraft.inventory.EntityEquipmentSlot slot, String type) {
				// The same texture path is returned whatever slot or layer type is asked for.
				return "teknology:textures/adamantine_helmet.png";
			}

		}.func_77655_b("adamantinehelmet").setRegistryName("adamantinehelmet")) .func_77637_a(TabTeknology.tab));
		elements.items.add((Supplier<Item>) () -> ((Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST) {
			@SideOnly(Side.CLIENT)
			@Override
			public net.minecraft.client.model.ModelBiped getArmorModel(net.minecraft.entity.EntityLivingBase entity, net.minecraft.item.ItemStack itemstack,
					net.minecraft.inventory.EntityEquipmentSlot armorSlot, net.minecraft.client.model.ModelBiped _default) {
				net.minecraft.client.model.ModelBiped armorModel = new net.minecraft.client.model.ModelBiped();
				// Each line builds a whole new chest model just to take one part, so three models
				// are built per call; the parts remain separate because each instance owns its own
				// renderers.
				armorModel.field_78115_e = new ModelAdamantine_Chestplate().main;
                armorModel.field_178724_i = new ModelAdamantine_Chestplate().left;
                armorModel.field_178723_h = new ModelAdamantine_Chestplate().right;
				armorModel.field_78117_n = entity.func_70093_af();
				armorModel.field_78093_q = entity.func_184218_aH();
				armorModel.field_78091_s = entity.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, net.minecraft.entity.Entity entity, net.minecraft.inventory.EntityEquipmentSlot slot, String type) {
				return "teknology:textures/adamantine_chestplate.png";
			}

		}.func_77655_b("adamantinebody").setRegistryName("adamantinebody")).func_77637_a(TabTeknology.tab));
		// Legs and boots have no overrides, so they fall back to the default biped model and to a
		// texture derived from the material's texture name.
		elements.items.add((Supplier<Item>) () -> ((Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS)
		.func_77655_b("adamantinelegs").setRegistryName("adamantinelegs")) .func_77637_a(TabTeknology.tab));
		elements.items.add((Supplier<Item>) () -> ((Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET)
		.func_77655_b("adamantineboots").setRegistryName("adamantineboots")) .func_77637_a(TabTeknology.tab));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is the only variant registered for each item, so any other damage value has
		// no inventory model here.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:adamantinehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:adamantinebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:adamantinelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:adamantineboots", "inventory"));
	}

	/**
	 * Holds three boxes on one renderer pivoted at (0, 24, 0): two 8×8×8 cubes with inflation 1.0
	 * and 0.75, and one flat sheet.
	 */
	public static class ModelAdamantine_Helmet extends ModelBase {
		private final ModelRenderer helmet;

		public ModelAdamantine_Helmet() {
			field_78090_t = 128;
			field_78089_u = 128;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 17, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 32, 17, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));
			// A height of 0 makes this a flat 17×17 plane from -8.5 to 8.5 on x and z, placed 3
			// units above the top of the cubes (-11.25 against -8.25).
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 0, -8.5F, -11.25F, -8.5F, 17, 0, 17, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is passed through as the render scale, and rotation is left as is.
			helmet.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z to three fields of the given renderer, in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Adds nothing beyond the parent's behavior.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}

	/**
	 * Builds a torso part and two arm parts, with the arms pivoted symmetrically at x = +5 and x =
	 * -5, both at height 2.
	 */
	public static class ModelAdamantine_Chestplate extends ModelBase {
		private final ModelRenderer main;
		private final ModelRenderer left;
		private final ModelRenderer right;

		public ModelAdamantine_Chestplate() {
			field_78090_t = 64;
			field_78089_u = 64;

			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 0.0F, 0.0F);
			// The 8×12×4 torso box is inflated by 0.75; the second box covers the lower 4 units (y
			// 8 to 12) at a slightly smaller inflation of 0.6.
			main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));
			main.field_78804_l.add(new ModelBox(main, 0, 16, -4.0F, 8.0F, -2.0F, 8, 4, 4, 0.6F, false));

			left = new ModelRenderer(this);
			left.func_78793_a(5.0F, 2.0F, 0.0F);
			// Each arm has a 4×12×4 sleeve at 0.75 and a 3×6×4 shoulder piece at 1.0; the right
			// arm places its boxes at x -3 so they mirror the left.
			left.field_78804_l.add(new ModelBox(left, 0, 24, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			left.field_78804_l.add(new ModelBox(left, 16, 24, 0.0F, -2.0F, -2.0F, 3, 6, 4, 1.0F, false));

			right = new ModelRenderer(this);
			right.func_78793_a(-5.0F, 2.0F, 0.0F);
			right.field_78804_l.add(new ModelBox(right, 30, 16, -3.0F, -2.0F, -2.0F, 3, 6, 4, 1.0F, false));
			right.field_78804_l.add(new ModelBox(right, 24, 0, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// All three parts are drawn at the same scale f5, each at its own pivot.
			main.func_78785_a(f5);
			left.func_78785_a(f5);
			right.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z to three fields of the given renderer, in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Adds nothing beyond the parent's behavior.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
