/*
 * Defines a four-piece armor set that shares one armor material, with a custom 3D model for the
 * chest piece. Each piece is added to elements.items as a supplier, so the item is built only when
 * that list is consumed. Forge then fills the static ObjectHolder fields with the registered
 * items, and registerModels reads them to bind one inventory model per piece. The four pieces show
 * the same three tooltip lines and the same three constant overrides. Only the chest piece
 * overrides the model and texture; the others keep the defaults that come with the material.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemCryomancer extends ElementsTeknologyMod.ModElement {
	/**
	 * Each holder starts null and is filled by Forge with the item whose registry id matches the
	 * string, so the registry names set below must match these ids exactly.
	 */
	@GameRegistry.ObjectHolder("teknology:cryomancerhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:cryomancerbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:cryomancerlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:cryomancerboots")
	public static final Item boots = null;
	public ItemCryomancer(ElementsTeknologyMod instance) {
		super(instance, 1237);
	}

	@Override
	public void initElements() {
		// One material is created here and captured by all four suppliers. By the Forge signature
		// this is durability 0, slot reductions {3, 6, 8, 3} indexed feet, legs, chest, head (so
		// boots 3, legs 6, chest 8, helmet 3), 28 as the enchantability argument and 3 as
		// toughness.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("CRYOMANCER", "teknology:cryomancer", 0, new int[]{3, 6, 8, 3}, 28,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 3f);
		// The lambda defers construction; the chained calls after the anonymous class run on the
		// new instance, and each returns the item so the supplier yields it.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				list.add("\u00a76[Ability: Icebound \u00a7e\u00a7lPASSIVE\u00a7r\u00a76]");
				list.add("Decreases the cooldown for \u00a7bIce \u00a77Spell Casting Items by 10% per-piece worn.");
				list.add("Buffs \u00a7bIce \u00a77Spell Casting Items when full set is equipped.");
			}
			@Override
			public int func_77619_b() {
				// Returns the constant 10 for every stack.
				return 10;
			}
			@Override
			public boolean func_77616_k(ItemStack stack) {
				// Returns true for every stack, whatever the stack holds.
				return true;
			}
			@Override
			public boolean func_77645_m() {
				// Always false; nothing here depends on the stack or the wearer.
				return false;
			}
		}.func_77655_b("cryomancerhelmet").setRegistryName("cryomancerhelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.CHEST) {
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack itemstack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// A fresh model is built on every call, and three values are copied from the
				// entity onto it so the returned model reflects that entity's current state.
				ModelBiped armorModel = new ItemCryomancer.ModelCryomancerChestplate();
				armorModel.field_78117_n = entity.func_70093_af();
				armorModel.field_78093_q = entity.func_184218_aH();
				armorModel.field_78091_s = entity.func_70631_g_();
				return armorModel;
			}
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same image is returned whatever the slot or type argument is, so every
				// render layer of the chest piece uses this one texture.
				return "teknology:textures/cryomancer_chestplate.png";
			}
			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				list.add("\u00a76[Ability: Icebound \u00a7e\u00a7lPASSIVE\u00a7r\u00a76]");
				list.add("Decreases the cooldown for \u00a7bIce \u00a77Spell Casting Items by 10% per-piece worn.");
				list.add("Buffs \u00a7bIce \u00a77Spell Casting Items when full set is equipped.");
			}
			@Override
			public int func_77619_b() {
				return 10;
			}
			@Override
			public boolean func_77616_k(ItemStack stack) {
				return true;
			}
			@Override
			public boolean func_77645_m() {
				return false;
			}
		}.func_77655_b("cryomancerbody").setRegistryName("cryomancerbody").func_77637_a(TabTeknology.tab));
		// Differs from the helmet only in its slot and names.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.LEGS) {
			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				list.add("\u00a76[Ability: Icebound \u00a7e\u00a7lPASSIVE\u00a7r\u00a76]");
				list.add("Decreases the cooldown for \u00a7bIce \u00a77Spell Casting Items by 10% per-piece worn.");
				list.add("Buffs \u00a7bIce \u00a77Spell Casting Items when full set is equipped.");
			}
			@Override
			public int func_77619_b() {
				return 10;
			}
			@Override
			public boolean func_77616_k(ItemStack stack) {
				return true;
			}
			@Override
			public boolean func_77645_m() {
				return false;
			}
		}.func_77655_b("cryomancerlegs").setRegistryName("cryomancerlegs").func_77637_a(TabTeknology.tab));
		// Differs from the helmet only in its slot and names; its registry name must match the
		// boots holder.
		elements.items.add(() -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.FEET) {
			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				list.add("\u00a76[Ability: Icebound \u00a7e\u00a7lPASSIVE\u00a7r\u00a76]");
				list.add("Decreases the cooldown for \u00a7bIce \u00a77Spell Casting Items by 10% per-piece worn.");
				list.add("Buffs \u00a7bIce \u00a77Spell Casting Items when full set is equipped.");
			}
			@Override
			public int func_77619_b() {
				return 10;
			}
			@Override
			public boolean func_77616_k(ItemStack stack) {
				return true;
			}
			@Override
			public boolean func_77645_m() {
				return false;
			}
		}.func_77655_b("cryomancerboots").setRegistryName("cryomancerboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each line binds metadata 0 of one piece to the inventory model of the same name. This
		// relies on the holders having been filled, which happens after item registration.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:cryomancerhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:cryomancerbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:cryomancerlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:cryomancerboots", "inventory"));
	}

	/**
	 * Builds a torso box with four angled child plates and two arm boxes that each carry one
	 * angled child box. Each child is passed to func_78792_a on its parent, so it is positioned
	 * relative to that parent's pivot.
	 */
	public static class ModelCryomancerChestplate extends ModelBiped {
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer body_r3;
		private final ModelRenderer body_r4;
		private final ModelRenderer left_arm_r1;
		private final ModelRenderer right_arm_r1;

		// Extra Z rotation added to each arm every frame
		private static final float LEFT_ARM_Z = -0.3927F;
		/**
		 * 0.3927 rad is about 22.5 degrees (π/8); the two signs are opposite so the arms tilt as a
		 * mirror pair.
		 */
		private static final float RIGHT_ARM_Z = 0.3927F;

		public ModelCryomancerChestplate() {
			field_78090_t = 128;
			field_78089_u = 128;

			// === BODY ===
			this.field_78115_e = new ModelRenderer(this);
			this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
			// By the ModelBox signature, the box spans x from -4 to 4, y from 0 to 24 and z from
			// -2 to 2, with a 0.75 inflation on every side.
			this.field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 0, 0, -4.0F, 0.0F, -2.0F, 8, 24, 4, 0.75F, false));

			this.body_r1 = new ModelRenderer(this);
			this.body_r1.func_78793_a(-3.5F, 10.0F, 0.0F);
			this.field_78115_e.func_78792_a(body_r1);
			// 0.2182 rad is about 12.5 degrees. body_r2 uses the negated angle at x = +3.5, so
			// this pair is symmetric; body_r3 and body_r4 do the same with ±0.1745 rad, about 10
			// degrees.
			this.setRotationAngle(body_r1, 0.0F, 0.0F, 0.2182F);
			this.body_r1.field_78804_l.add(new ModelBox(body_r1, 40, 38, -1.5F, -6.0F, -3.0F, 3, 19, 6, 0.0F, false));

			this.body_r2 = new ModelRenderer(this);
			this.body_r2.func_78793_a(3.5F, 10.0F, 0.0F);
			this.field_78115_e.func_78792_a(body_r2);
			this.setRotationAngle(body_r2, 0.0F, 0.0F, -0.2182F);
			this.body_r2.field_78804_l.add(new ModelBox(body_r2, 52, 0, -1.5F, -6.0F, -3.0F, 3, 19, 6, 0.0F, false));

			this.body_r3 = new ModelRenderer(this);
			this.body_r3.func_78793_a(3.5F, 6.0F, -0.5F);
			this.field_78115_e.func_78792_a(body_r3);
			this.setRotationAngle(body_r3, 0.0F, 0.0F, -0.1745F);
			this.body_r3.field_78804_l.add(new ModelBox(body_r3, 20, 38, -1.5F, -6.0F, -3.0F, 3, 18, 7, 0.0F, false));

			this.body_r4 = new ModelRenderer(this);
			this.body_r4.func_78793_a(-3.5F, 6.0F, -0.5F);
			this.field_78115_e.func_78792_a(body_r4);
			this.setRotationAngle(body_r4, 0.0F, 0.0F, 0.1745F);
			this.body_r4.field_78804_l.add(new ModelBox(body_r4, 0, 28, -1.5F, -6.0F, -3.0F, 3, 18, 7, 0.0F, false));

			// === LEFT ARM ===
			this.field_178724_i = new ModelRenderer(this);
			this.field_178724_i.func_78793_a(6.0F, 2.0F, 0.0F);
			this.field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 24, 0, -3.25F, -2.0F, -3.5F, 7, 12, 7, 0.0F, false));

			this.left_arm_r1 = new ModelRenderer(this);
			// The pivot sits at y 20.25 and the box starts at y -22.1522, so the box top lands
			// about 1.9 units above the arm's own origin, and the small 0.0873 rad (about 5
			// degrees) tilt swings around that low pivot.
			this.left_arm_r1.func_78793_a(-6.0F, 20.25F, -1.0F);
			this.field_178724_i.func_78792_a(left_arm_r1);
			this.setRotationAngle(left_arm_r1, 0.0F, 0.0F, 0.0873F);
			this.left_arm_r1.field_78804_l.add(new ModelBox(left_arm_r1, 58, 43, 1.2346F, -22.1522F, -2.0F, 6, 12, 6, 0.0F, false));

			// === RIGHT ARM ===
			this.field_178723_h = new ModelRenderer(this);
			this.field_178723_h.func_78793_a(-6.0F, 2.0F, 0.0F);
			this.field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 24, 19, -3.75F, -2.0F, -3.5F, 7, 12, 7, 0.0F, false));

			this.right_arm_r1 = new ModelRenderer(this);
			// Mirrors the left arm child: pivot x is 8 instead of -6, and the box x offset and the
			// angle are negated.
			this.right_arm_r1.func_78793_a(8.0F, 20.25F, -1.0F);
			this.field_178723_h.func_78792_a(right_arm_r1);
			this.setRotationAngle(right_arm_r1, 0.0F, 0.0F, -0.0873F);
			this.right_arm_r1.field_78804_l.add(new ModelBox(right_arm_r1, 58, 25, -9.2346F, -22.1522F, -2.0F, 6, 12, 6, 0.0F, false));
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// The tilt is added after the super call so that it lands on the pose computed for
			// this frame; using += keeps the base animation's angle instead of overwriting it.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

			// Tilt both arms outward on top of the biped animation
			this.field_178724_i.field_78808_h += LEFT_ARM_Z;
			this.field_178723_h.field_78808_h += RIGHT_ARM_Z;
		}

		/**
		 * Assigns all three angles outright, unlike the per-frame += on the arms. It is used only
		 * in the constructor to fix each child's static angle.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
