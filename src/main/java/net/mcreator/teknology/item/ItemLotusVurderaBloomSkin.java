/*
 * Registers one helmet armor item for the HEAD slot, built on a custom armor material. On the
 * client its armor model swaps the biped head for a custom three-part model. On each armor tick it
 * hands the stack to a procedure. The static holder fields are populated by the registry after
 * registration, so registerModels depends on helmet already being registered through initElements.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureLotusVurderaBloomSkinHelmetTickEvent;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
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
public class ItemLotusVurderaBloomSkin extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:lotus_vurdera_bloom_skinhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:lotus_vurdera_bloom_skinbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:lotus_vurdera_bloom_skinlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:lotus_vurdera_bloom_skinboots")
	public static final Item boots = null;

	public ItemLotusVurderaBloomSkin(ElementsTeknologyMod instance) {
		super(instance, 632);
	}

	@Override
	public void initElements() {
		// Reductions are indexed by slot, feet first, so this HEAD item uses the last value, 6; 35
		// is the durability factor, 100 the enchantability and 3 the toughness.
		ItemArmor.ArmorMaterial armorMaterial = EnumHelper.addArmorMaterial("LOTUS_VURDERA_BLOOM_SKIN", "teknology:lotus_vurdera", 35, new int[]{2, 5, 6, 6}, 100,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 3);
		// The supplier defers creating the item until the elements list is processed, so
		// armorMaterial is captured and shared by that one item.
		this.elements.items.add((Supplier<Item>) () -> new ItemArmor(armorMaterial, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// A new biped and a new custom model are built on every call, so the three flags
				// copied from the wearer belong only to that entity.
				ModelBiped armorModel = new ModelBiped();
				armorModel.field_78116_c = new Modellotus_vurdera_2().helmet;
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same texture is returned for every slot and type.
				return "teknology:textures/lotus_vurdera_2.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// The map carries only the stack, under the key "itemstack"; the x, y and z
					// values above are not put into it.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					ProcedureLotusVurderaBloomSkinHelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("lotus_vurdera_bloom_skinhelmet").setRegistryName("lotus_vurdera_bloom_skinhelmet").func_77637_a(TabTeknology.tab));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is mapped to the inventory model; helmet must be non-null by now or the call
		// has no item to bind.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:lotus_vurdera_bloom_skinhelmet", "inventory"));
	}

	/**
	 * Built on a 64 by 64 texture; helmet is the only part rendered directly, and the two side
	 * pieces hang off it.
	 */
	public static class Modellotus_vurdera_2 extends ModelBase {
		private final ModelRenderer helmet;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;

		public Modellotus_vurdera_2() {
			field_78090_t = 64;
			field_78089_u = 64;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			// Both boxes share position and size but are inflated by 1.0 and 0.75, sampling
			// texture rows 0 and 16, giving two layered shells.
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 0, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 16, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(5.35F, -7.8F, 2.3F);
			// Linking cube_r1 under helmet is what gets it drawn, since func_78088_a renders only
			// helmet.
			helmet.func_78792_a(cube_r1);
			// 0.1745 is about 10 degrees and 0.4363 about 25 degrees; cube_r2 uses the negated yaw
			// at the negated x offset, mirroring this piece.
			setRotationAngle(cube_r1, 0.1745F, 0.4363F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 32, -1.0F, -2.0F, -2.5F, 1, 4, 5, 1.0F, false));

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(-5.35F, -7.8F, 2.3F);
			helmet.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.1745F, -0.4363F, 0.0F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 32, 0, 0.0F, -2.0F, -2.5F, 1, 4, 5, 1.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			helmet.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// Only delegates; no angles change here, so the rotations set in the constructor
			// persist.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
