/*
 * Builds a four-piece armor set from one shared material and gives only the helmet custom
 * behaviour: a client-side 3D model, a texture chosen from NBT, and a skin tooltip. initElements
 * creates the material once and captures it in four suppliers, so every piece shares its
 * durability, protection and toughness. Forge later injects each piece into its ObjectHolder
 * field, which registerModels uses to bind inventory models. The helmet's texture and tooltip both
 * read the string stored under NBT_SKIN, so a stack tagged "axolotl" in any letter case gets the
 * alternate texture and a Skin line.
 */
package net.mcreator.teknology.item;

import java.util.List;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.model.ModelBase;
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
public class ItemCelestial extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:celestialhelmet")
	@SuppressWarnings("DataFlowIssue")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:celestialbody")
	@SuppressWarnings("DataFlowIssue")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:celestiallegs")
	@SuppressWarnings("DataFlowIssue")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:celestialboots")
	@SuppressWarnings("DataFlowIssue")
	public static final Item boots = null;
	/**
	 * This NBT key is shared by getArmorTexture and the tooltip; changing it leaves values on
	 * existing stacks unread.
	 */
	public static final String NBT_SKIN = "Skin";

	public ItemCelestial(ElementsTeknologyMod instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		// Forge's parameters here are name, texture name, durability factor 47, per-slot
		// protection, enchantability 15, equip sound and toughness 11. The protection array is
		// indexed feet, legs, chest, head, so boots and helmet get 22, legs 24 and chest 26.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("CELESTIAL", "teknology:celestial", 47,
				new int[]{22, 24, 26, 22}, 15, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 11F);
		// The helmet is an anonymous subclass so it can override the model, texture and tooltip;
		// the other three pieces are plain ItemArmor.
		elements.items.add(() -> ((Item) new ItemArmor(enuma, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// A fresh biped and helmet model are built on every call. One biped part is
				// swapped for the helmet renderer, and three pose flags are copied from the wearer
				// so the helmet follows it.
				ModelBiped armorModel = new ModelBiped();
				armorModel.field_78116_c = new Modelcelestial_helmet().helmet;
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Stacks without a compound go straight to the default texture. Calling
				// equalsIgnoreCase on the literal means a null skin value yields false instead of
				// throwing.
				if (stack.func_77942_o()) {
					String skin = stack.func_77978_p().func_74779_i(NBT_SKIN);
					if ("axolotl".equalsIgnoreCase(skin))
						return "teknology:textures/celestial_helmet_axolotl.png";
				}
				return "teknology:textures/celestial_helmet.png";
			}

			@SideOnly(Side.CLIENT)
			@Override
			public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
				// Unlike the texture method, this adds nothing by default and does not call super,
				// so a stack with no skin or another skin shows no extra lines.
				if (stack.func_77942_o()) {
					String skin = stack.func_77978_p().func_74779_i(NBT_SKIN);
					if ("axolotl".equalsIgnoreCase(skin)) {
						tooltip.add("Skin: §9Axolotl");
					}
				}
			}
		}.func_77655_b("celestialhelmet").setRegistryName("celestialhelmet")).func_77637_a(TabTeknology.tab));
		// With no texture override, these pieces use the standard armor texture path derived from
		// the material's "teknology:celestial" name.
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.CHEST).func_77655_b("celestialbody").setRegistryName("celestialbody").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.LEGS).func_77655_b("celestiallegs").setRegistryName("celestiallegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enuma, 0, EntityEquipmentSlot.FEET).func_77655_b("celestialboots").setRegistryName("celestialboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:celestialhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:celestialbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:celestiallegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:celestialboots", "inventory"));
	}

	/**
	 * Helmet geometry on a 64x64 texture sheet: two overlapping 8-unit cubes, inflated by 1.0 and
	 * 0.75, plus two side fins mirrored on x and tilted 0.2618 rad (about 15 degrees). The fins
	 * are attached as children of helmet, so rendering helmet alone draws all three parts.
	 */
	public static class Modelcelestial_helmet extends ModelBase {
		private final ModelRenderer helmet;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modelcelestial_helmet() {
			field_78090_t = 64;
			field_78089_u = 64;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 0, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
			// The second cube samples texture row 16, so its 0.75 shell can carry a separate
			// overlay without overlapping the first cube's UVs.
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 16, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(4.4F, -6.0F, 1.5F);
			helmet.func_78792_a(cube_r1);
			// The negated y angle on cube_r2 below makes the two fins splay symmetrically outward
			// from the head.
			setRotationAngle(cube_r1, 0.2618F, 0.2618F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 0, -0.5F, -2.5F, -3.0F, 1, 5, 6, 1.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-4.4F, -6.0F, 1.5F);
			helmet.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.2618F, -0.2618F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 32, -0.5F, -2.5F, -3.0F, 1, 5, 6, 1.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered; child renderers are drawn with it using the same scale.
			helmet.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		}
	}

}
