/*
 * Defines four armor pieces that share one armor material, plus three models used to draw the
 * head, chest and feet pieces. initElements builds the material once and adds a supplier per piece
 * to elements.items. Forge fills the four static fields from the matching registry names, and
 * registerModels reads them to bind inventory models, so it depends on item registration having
 * run first. At render time each piece's getArmorModel builds a fresh ModelBiped and puts parts
 * from the matching nested model class into it. The leg piece overrides neither model nor texture,
 * so it keeps ItemArmor's default look.
 */
package net.mcreator.teknology.item;

import java.util.List;
import java.util.function.Supplier;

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
public class ItemVectoriteMage extends ElementsTeknologyMod.ModElement {
	/**
	 * Declared final and null, but Forge's object holder injection sets it to the registered item
	 * whose name matches this string; read before item registration, it is still null.
	 */
	@GameRegistry.ObjectHolder("teknology:vectorite_magehelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:vectorite_magebody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:vectorite_magelegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:vectorite_mageboots")
	public static final Item boots = null;

	public ItemVectoriteMage(ElementsTeknologyMod instance) {
		super(instance, 844);
	}

	@Override
	public void initElements() {
		// One material shared by all four pieces. The reduction array follows the slot order feet,
		// legs, chest, head, so boots and helmet get 24, leggings 26 and chestplate 28; 69 is the
		// enchantability and 6f the toughness.
		ItemArmor.ArmorMaterial enumAD = EnumHelper.addArmorMaterial("VECTORITE_MAGE", "teknology:vectorite", 0, new int[]{24, 26, 28, 24}, 69,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 6f);
		// Added as a supplier, so the item is only constructed when the element system calls it.
		// The name passed to setRegistryName must equal the ObjectHolder path above, or the static
		// field is never filled.
		elements.items.add(() -> new ItemArmor(enumAD, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot,
											ModelBiped _default) {
				// A new ModelBiped and a new helmet model are built on every call, not cached, and
				// only the helmet root is placed into field_78116_c.
				ModelBiped armorModel = new ModelBiped();
				armorModel.field_78116_c = new ModelVectorite_Helmet().helmet;
				// Copies three states read from the wearer onto the model's flags, so the returned
				// model matches the wearer as of this call.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "teknology:textures/vectorite_helmet.png";
			}

			// Appends three fixed lines after whatever the superclass adds; the § sequences are
			// Minecraft formatting codes. The same text is repeated in all four pieces, so a
			// wording change has to be made in each one.
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add("§6[Ability: Attunement §e§lPASSIVE§r§6]");
				list.add("Decreases the cooldown for Spell Casting Items by 10% per-piece worn.");
				list.add("(Excluding the §eVectorite §aConduit§7.)");
			}
		}.func_77655_b("vectorite_magehelmet").setRegistryName("vectorite_magehelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enumAD, 0, EntityEquipmentSlot.CHEST) {
			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot,
											ModelBiped _default) {
				ModelBiped armorModel = new ModelBiped();
				// The chestplate model supplies three separate roots: main, left and right, each
				// stored in a different biped field.
				ModelVectorite_Chestplate chest = new ModelVectorite_Chestplate();
				armorModel.field_78115_e = chest.main;
				armorModel.field_178724_i = chest.left;
				armorModel.field_178723_h = chest.right;
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "teknology:textures/vectorite_chestplate.png";
			}

			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add("§6[Ability: Attunement §e§lPASSIVE§r§6]");
				list.add("Decreases the cooldown for Spell Casting Items by 10% per-piece worn.");
				list.add("(Excluding the §eVectorite §aConduit§7.)");
			}
		}.func_77655_b("vectorite_magebody").setRegistryName("vectorite_magebody").func_77637_a(TabTeknology.tab));
		// Leggings override only the tooltip, so ItemArmor's default model and the texture derived
		// from the material's texture name are used.
		elements.items.add(() -> new ItemArmor(enumAD, 0, EntityEquipmentSlot.LEGS) {
			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add("§6[Ability: Attunement §e§lPASSIVE§r§6]");
				list.add("Decreases the cooldown for Spell Casting Items by 10% per-piece worn.");
				list.add("(Excluding the §eVectorite §aConduit§7.)");
			}
		}.func_77655_b("vectorite_magelegs").setRegistryName("vectorite_magelegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemArmor(enumAD, 0, EntityEquipmentSlot.FEET) {
			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot,
											ModelBiped _default) {
				ModelBiped armorModel = new ModelBiped();
				// Only the two shoe roots are placed into the biped; both come from the same new
				// boots model.
				ModelVectorite_Boots boots = new ModelVectorite_Boots();
				armorModel.field_178722_k = boots.left_shoe;
				armorModel.field_178721_j = boots.right_shoe;
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}

			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "teknology:textures/vectorite_boots.png";
			}

			public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add("§6[Ability: Attunement §e§lPASSIVE§r§6]");
				list.add("Decreases the cooldown for Spell Casting Items by 10% per-piece worn.");
				list.add("(Excluding the §eVectorite §aConduit§7.)");
			}
		}.func_77655_b("vectorite_mageboots").setRegistryName("vectorite_mageboots").func_77637_a(TabTeknology.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each injected item to its inventory variant; the four items are only
		// non-null here if the object holders were filled.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:vectorite_magehelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:vectorite_magebody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:vectorite_magelegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:vectorite_mageboots", "inventory"));
	}

	/**
	 * Two 4x12x4 boxes, one per foot, each on its own root so the biped can hold them separately.
	 */
	public static class ModelVectorite_Boots extends ModelBase {
		public final ModelRenderer right_shoe;
		public final ModelRenderer left_shoe;

		public ModelVectorite_Boots() {
			// The UV layout of a 4x12x4 box is 2*(4+4)=16 pixels wide and 4+12=16 tall, so offsets
			// (0,0) and (0,16) stack both boxes in a 32x32 sheet without overlap.
			field_78090_t = 32;
			field_78089_u = 32;

			right_shoe = new ModelRenderer(this);
			// Pivots sit 1.9 units either side of centre at height 12; the 0.75 inflation grows
			// each 4x12x4 box to 5.5x13.5x5.5.
			right_shoe.func_78793_a(-1.9F, 12.0F, 0.0F);
			right_shoe.field_78804_l.add(new ModelBox(right_shoe, 0, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.75F, false));

			left_shoe = new ModelRenderer(this);
			left_shoe.func_78793_a(1.9F, 12.0F, 0.0F);
			left_shoe.field_78804_l.add(new ModelBox(left_shoe, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.75F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			right_shoe.func_78785_a(f5);
			left_shoe.func_78785_a(f5);
		}
	}

	/**
	 * Builds a helmet from one root and seven children; only the root is drawn, so the children
	 * appear only through being attached to it.
	 */
	public static class ModelVectorite_Helmet extends ModelBase {
		public final ModelRenderer helmet;
		public final ModelRenderer helmet_r1;
		public final ModelRenderer helmet_r2;
		public final ModelRenderer helmet_r3;
		public final ModelRenderer helmet_r4;
		public final ModelRenderer helmet_r5;
		public final ModelRenderer helmet_r6;
		public final ModelRenderer helmet_r7;

		public ModelVectorite_Helmet() {
			field_78090_t = 128;
			field_78089_u = 128;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			// Both boxes share UV and size but are inflated by 1.0 and 0.75, giving two nested
			// shells textured alike: the 8x6x8 box becomes 10x8x10 and 9.5x7.5x9.5.
			helmet.field_78804_l.add(new ModelBox(helmet, 40, 36, -4.0F, -6.25F, -4.0F, 8, 6, 8, 1.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 40, 36, -4.0F, -6.25F, -4.0F, 8, 6, 8, 0.75F, false));

			// Child pivots are given relative to the root, whose pivot is at (0, 24, 0).
			helmet_r7 = new ModelRenderer(this);
			helmet_r7.func_78793_a(0.0F, -9.875F, 0.5F);
			helmet.func_78792_a(helmet_r7);
			setRotationAngle(helmet_r7, -0.1309F, 0.0F, 0.0F);
			helmet_r7.field_78804_l.add(new ModelBox(helmet_r7, 24, 50, -3.0F, -2.0F, -3.0F, 6, 3, 6, 0.25F, false));

			helmet_r1 = new ModelRenderer(this);
			helmet_r1.func_78793_a(-0.5F, -6.075F, 0.65F);
			helmet.func_78792_a(helmet_r1);
			setRotationAngle(helmet_r1, -0.1841F, 0.7769F, -0.1298F);
			// A zero-height 18x18 plane; helmet_r2 below is the same plane, with only the x tilt
			// and a pivot 0.025 higher, while this one also turns about y and z.
			helmet_r1.field_78804_l.add(new ModelBox(helmet_r1, 0, 0, -8.5F, 0.0F, -9.5F, 18, 0, 18, 0.0F, false));

			helmet_r2 = new ModelRenderer(this);
			helmet_r2.func_78793_a(-0.5F, -6.05F, 0.65F);
			helmet.func_78792_a(helmet_r2);
			setRotationAngle(helmet_r2, -0.1309F, 0.0F, 0.0F);
			helmet_r2.field_78804_l.add(new ModelBox(helmet_r2, 0, 18, -8.5F, 0.0F, -9.5F, 18, 0, 18, 0.0F, false));

			helmet_r3 = new ModelRenderer(this);
			helmet_r3.func_78793_a(0.0F, -14.625F, 3.5F);
			helmet.func_78792_a(helmet_r3);
			// The steepest tilt of the children, applied to a small 3x5x3 box near the top.
			setRotationAngle(helmet_r3, -1.0036F, 0.0F, 0.0F);
			helmet_r3.field_78804_l.add(new ModelBox(helmet_r3, 48, 50, -1.5F, -1.25F, -1.0F, 3, 5, 3, 0.0F, false));

			helmet_r4 = new ModelRenderer(this);
			helmet_r4.func_78793_a(0.0F, -11.625F, 0.5F);
			helmet.func_78792_a(helmet_r4);
			setRotationAngle(helmet_r4, -0.7418F, 0.0F, 0.0F);

			helmet_r5 = new ModelRenderer(this);
			helmet_r5.func_78793_a(0.0F, -9.125F, 0.25F);
			helmet.func_78792_a(helmet_r5);
			setRotationAngle(helmet_r5, -0.3491F, 0.0F, 0.0F);
			helmet_r5.field_78804_l.add(new ModelBox(helmet_r5, 0, 49, -3.0F, -4.0F, -3.0F, 6, 5, 6, 0.0F, false));

			helmet_r6 = new ModelRenderer(this);
			helmet_r6.func_78793_a(0.0F, -7.125F, 0.0F);
			helmet.func_78792_a(helmet_r6);
			setRotationAngle(helmet_r6, -0.1309F, 0.0F, 0.0F);
			helmet_r6.field_78804_l.add(new ModelBox(helmet_r6, 0, 36, -5.0F, -2.0F, -5.0F, 10, 3, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			helmet.func_78785_a(f5);
		}

		/**
		 * Stores x, y, z into the renderer's three angle fields in that order. Values are radians,
		 * so -0.1309 is about -7.5 degrees.
		 */
		private void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Builds a torso root with two hanging flaps, and two independent side roots, left and right,
	 * each holding two tilted boxes.
	 */
	public static class ModelVectorite_Chestplate extends ModelBase {
		public final ModelRenderer main;
		public final ModelRenderer right_r1;
		public final ModelRenderer left_r1;
		public final ModelRenderer left;
		public final ModelRenderer left_r2;
		public final ModelRenderer left_r3;
		public final ModelRenderer right;
		public final ModelRenderer right_r2;
		public final ModelRenderer right_r3;

		public ModelVectorite_Chestplate() {
			field_78090_t = 64;
			field_78089_u = 64;

			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 0.0F, 0.0F);
			// Two same-sized torso shells inflated by 0.75 and 1.0, textured from stacked UV areas
			// at (0,0) and (0,16).
			main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));
			main.field_78804_l.add(new ModelBox(main, 0, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 1.0F, false));

			right_r1 = new ModelRenderer(this);
			// The two flaps mirror each other: pivots at x = ±2.25 on the torso's bottom edge (y
			// 12) and z rotations of ±0.1745, about 10 degrees, with inflation 1.05.
			right_r1.func_78793_a(-2.25F, 12.0F, 0.0F);
			main.func_78792_a(right_r1);
			setRotationAngle(right_r1, 0.0F, 0.0F, 0.1745F);
			right_r1.field_78804_l.add(new ModelBox(right_r1, 40, 0, -2.0F, 0.0F, -2.0F, 4, 6, 4, 1.05F, false));

			left_r1 = new ModelRenderer(this);
			left_r1.func_78793_a(2.25F, 12.0F, 0.0F);
			main.func_78792_a(left_r1);
			setRotationAngle(left_r1, 0.0F, 0.0F, -0.1745F);
			left_r1.field_78804_l.add(new ModelBox(left_r1, 32, 32, -2.0F, 0.0F, -2.0F, 4, 6, 4, 1.05F, false));

			left = new ModelRenderer(this);
			// Pivot at (5, 2, 0); its two children sit 1 and 2 units further out and tilt opposite
			// ways, 0.0873 and -0.2618. The right root mirrors this with x and angles negated.
			left.func_78793_a(5.0F, 2.0F, 0.0F);

			left_r2 = new ModelRenderer(this);
			left_r2.func_78793_a(1.0F, 4.0F, 0.0F);
			left.func_78792_a(left_r2);
			setRotationAngle(left_r2, 0.0F, 0.0F, 0.0873F);
			left_r2.field_78804_l.add(new ModelBox(left_r2, 24, 16, -2.0F, -6.0F, -2.0F, 4, 12, 4, 1.0F, false));

			left_r3 = new ModelRenderer(this);
			left_r3.func_78793_a(2.0F, 4.0F, 0.0F);
			left.func_78792_a(left_r3);
			setRotationAngle(left_r3, 0.0F, 0.0F, -0.2618F);
			left_r3.field_78804_l.add(new ModelBox(left_r3, 24, 0, -2.0F, -6.0F, -2.0F, 4, 12, 4, 0.75F, false));

			right = new ModelRenderer(this);
			right.func_78793_a(-5.0F, 2.0F, 0.0F);

			right_r2 = new ModelRenderer(this);
			right_r2.func_78793_a(-1.0F, 4.0F, 0.0F);
			right.func_78792_a(right_r2);
			setRotationAngle(right_r2, 0.0F, 0.0F, -0.0873F);
			right_r2.field_78804_l.add(new ModelBox(right_r2, 16, 32, -2.0F, -6.0F, -2.0F, 4, 12, 4, 1.0F, false));

			right_r3 = new ModelRenderer(this);
			right_r3.func_78793_a(-2.0F, 4.0F, 0.0F);
			right.func_78792_a(right_r3);
			setRotationAngle(right_r3, 0.0F, 0.0F, 0.2618F);
			right_r3.field_78804_l.add(new ModelBox(right_r3, 0, 32, -2.0F, -6.0F, -2.0F, 4, 12, 4, 0.75F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			main.func_78785_a(f5);
			left.func_78785_a(f5);
			right.func_78785_a(f5);
		}

		/**
		 * Same helper as in the helmet model: writes x, y, z into the three angle fields, in
		 * radians.
		 */
		private void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
			ModelRenderer.field_78795_f = x;
			ModelRenderer.field_78796_g = y;
			ModelRenderer.field_78808_h = z;
		}
	}
}
