/*
 * Registers a four-piece armor set that shares one armor material, shows spell-related tooltip
 * lines, and draws custom models for three of the pieces. initElements creates the material and
 * queues one supplier per slot. The helmet, chest and leg suppliers build anonymous ArmorCustom
 * subclasses whose getArmorModel builds a fresh ModelBiped, swaps in parts taken from one of the
 * nested model classes, and copies three values from the wearer. The boots keep ItemArmor's
 * inherited rendering. registerModels binds each item, read through its ObjectHolder field, to the
 * inventory model of the same name.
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemVoidweaveArcana extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:voidweave_arcanahelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:voidweave_arcanabody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:voidweave_arcanalegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:voidweave_arcanaboots")
	public static final Item boots = null;

	public ItemVoidweaveArcana(ElementsTeknologyMod instance) {
		super(instance, 1593);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The array follows ArmorMaterial's feet, legs, chest, head order, so the boots and helmet
		// get 56 and the legs and chest get 64. Enchantability and toughness are both 24, and the
		// durability argument is 0. All four pieces share this one material instance.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("VOIDWEAVE_ARCANA", "teknology:voidweave_mage", 0, new int[]{56, 64, 64, 56}, 24,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 24f);
		// Each entry is a supplier, so the item and its unlocalized name, registry name and tab
		// are set only when the supplier is called. The registry names set here are the ones the
		// ObjectHolder fields above look up.
		elements.items.add(
				() -> new ArmorCustom(enuma, EntityEquipmentSlot.HEAD) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot,
							ModelBiped _default) {
						// A new ModelBiped and a new hat model are built on every call, so nothing
						// is shared between wearers. The hat's private helmet field is readable
						// here because both classes are nested in the same top-level class.
						ModelBiped armorModel = new ModelBiped();
						armorModel.field_78116_c = new Modelvoidweave_hat().helmet;
						// These three values are copied from the wearer on every call, because the
						// freshly built model starts without them.
						armorModel.field_78117_n = entityLiving.func_70093_af();
						armorModel.field_78093_q = entityLiving.func_184218_aH();
						armorModel.field_78091_s = entityLiving.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
						return "teknology:textures/voidweave_hat.png";
					}
				}.func_77655_b("voidweave_arcanahelmet").setRegistryName("voidweave_arcanahelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(
				() -> new ArmorCustom(enuma, EntityEquipmentSlot.CHEST) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot,
							ModelBiped _default) {
						ModelBiped armorModel = new ModelBiped();
						Modelvoidweave_robes customModel = new Modelvoidweave_robes();
						// The robes' main part fills the body slot, and left and right fill the
						// two arm slots. Renaming a field in the robes model means changing it
						// here too.
						armorModel.field_78115_e = customModel.main;
						armorModel.field_178724_i = customModel.left;
						armorModel.field_178723_h = customModel.right;
						armorModel.field_78117_n = entityLiving.func_70093_af();
						armorModel.field_78093_q = entityLiving.func_184218_aH();
						armorModel.field_78091_s = entityLiving.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
						return "teknology:textures/voidweave_robes.png";
					}
				}.func_77655_b("voidweave_arcanabody").setRegistryName("voidweave_arcanabody").func_77637_a(TabTeknology.tab));
		elements.items.add(
				() -> new ArmorCustom(enuma, EntityEquipmentSlot.LEGS) {
					@SideOnly(Side.CLIENT)
					@Override
					public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot,
							ModelBiped _default) {
						ModelBiped armorModel = new ModelBiped();
						Modelvoidweave_leggings customModel = new Modelvoidweave_leggings();
						armorModel.field_178722_k = customModel.left_leg;
						// The leggings model's left and right leg parts fill the two leg slots of
						// the biped.
						armorModel.field_178721_j = customModel.right_leg;
						armorModel.field_78117_n = entityLiving.func_70093_af();
						armorModel.field_78093_q = entityLiving.func_184218_aH();
						armorModel.field_78091_s = entityLiving.func_70631_g_();
						return armorModel;
					}

					@Override
					public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
						return "teknology:textures/voidveave_leggings.png";
					}
				}.func_77655_b("voidweave_arcanalegs").setRegistryName("voidweave_arcanalegs").func_77637_a(TabTeknology.tab));
		// The boots override neither the model nor the texture, so they render through ItemArmor's
		// inherited behaviour with the shared material.
		elements.items
				.add(() -> new ArmorCustom(enuma, EntityEquipmentSlot.FEET).func_77655_b("voidweave_arcanaboots").setRegistryName("voidweave_arcanaboots")
						.func_77637_a(TabTeknology.tab));
	}

	/**
	 * Shared base for all four pieces: it sets the same tooltip, enchantability and flag overrides
	 * for every slot. Slot-specific rendering comes from the anonymous subclasses in initElements.
	 */
	public static class ArmorCustom extends ItemArmor {
		public ArmorCustom(ArmorMaterial materialIn, EntityEquipmentSlot equipmentSlotIn) {
			super(materialIn, 0, equipmentSlotIn);
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The § codes set colour and bold; the text is the same for every slot.
			list.add("§cSPECIAL");
			list.add("§6[Ability: Attunement §e§lPASSIVE§r§6]");
			list.add("Decreases the cooldown for Spell Casting Items by 10% per-piece worn.");
			list.add("(Excluding the §eVectorite §aConduit§7.)");
			list.add("§6[Ability: Voidwell §e§lPASSIVE§r§6]");
			list.add("Grants §c+10% §7Magic Damage per-piece worn.");
		}

		@Override
		public int func_77619_b() {
			// Returns 24, the same figure given as the material's enchantability.
			return 24;
		}

		@Override
		public boolean func_77616_k(ItemStack stack) {
			return true;
		}

		@Override
		public boolean func_77645_m() {
			return false;
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each ObjectHolder field must already be filled when this runs, and each name matches a
		// registry name set in initElements.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:voidweave_arcanahelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:voidweave_arcanabody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:voidweave_arcanalegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:voidweave_arcanaboots", "inventory"));
	}

	/**
	 * Hat model made of a root part with two layered cubes and six rotated pieces. getArmorModel
	 * takes only the root, so every rN piece is drawn through it.
	 */
	public static class Modelvoidweave_hat extends ModelBase {
		private final ModelRenderer helmet;
		private final ModelRenderer helmet_r1;
		private final ModelRenderer helmet_r2;
		private final ModelRenderer helmet_r3;
		private final ModelRenderer helmet_r4;
		private final ModelRenderer helmet_r5;
		private final ModelRenderer helmet_r6;

		public Modelvoidweave_hat() {
			// The UV offsets below follow box layout: a box of size w, h, d takes 2*(w+d) by d+h
			// texels. The 8x8x8 box at u 40, v 17 therefore covers u 40 to 71 and v 17 to 32, the
			// next starts at v 33, and the one after at v 49, all within 128.
			field_78090_t = 128;
			field_78089_u = 128;

			helmet = new ModelRenderer(this);
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			// Two boxes of the same size overlap, inflated by 1.0 and 0.75, giving two shells
			// around the same volume.
			helmet.field_78804_l.add(new ModelBox(helmet, 40, 17, -4.0F, -8.25F, -4.0F, 8, 8, 8, 1.0F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 40, 33, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));

			helmet_r1 = new ModelRenderer(this);
			helmet_r1.func_78793_a(1.1895F, -13.6669F, -7.8765F);
			// Each rN part is passed to helmet.func_78792_a. Because only helmet is rendered, a
			// part left out of this call would never be drawn.
			helmet.func_78792_a(helmet_r1);
			setRotationAngle(helmet_r1, -1.5882F, -0.0004F, 1.568F);
			helmet_r1.field_78804_l.add(new ModelBox(helmet_r1, 40, 49, 0.6365F, -13.5315F, 0.0197F, 2, 3, 2, 0.0F, false));

			helmet_r2 = new ModelRenderer(this);
			helmet_r2.func_78793_a(-0.8354F, -6.5547F, -8.349F);
			helmet.func_78792_a(helmet_r2);
			setRotationAngle(helmet_r2, -1.0468F, -0.0175F, -0.0028F);
			helmet_r2.field_78804_l.add(new ModelBox(helmet_r2, 24, 43, -0.9917F, -12.8537F, -0.9786F, 4, 3, 4, 0.0F, false));

			helmet_r3 = new ModelRenderer(this);
			helmet_r3.func_78793_a(0.75F, -1.7393F, -5.241F);
			helmet.func_78792_a(helmet_r3);
			setRotationAngle(helmet_r3, -0.5236F, 0.0F, 0.0F);
			helmet_r3.field_78804_l.add(new ModelBox(helmet_r3, 0, 43, -3.75F, -11.75F, -2.0F, 6, 4, 6, 0.0F, false));

			helmet_r4 = new ModelRenderer(this);
			helmet_r4.func_78793_a(1.0F, 0.0673F, -0.2305F);
			helmet.func_78792_a(helmet_r4);
			setRotationAngle(helmet_r4, -1.5708F, -1.3963F, 1.5708F);
			// The 10x3x10 boxes sit one after another in the texture: the one at v 17 takes rows
			// 17 to 29 (3 + 10 = 13 rows), and the one at v 30 ends at row 42, just before the box
			// at v 43.
			helmet_r4.field_78804_l.add(new ModelBox(helmet_r4, 0, 17, -6.0F, -9.0F, -4.0F, 10, 3, 10, 0.25F, false));

			helmet_r5 = new ModelRenderer(this);
			helmet_r5.func_78793_a(1.0F, -0.2799F, -2.2001F);
			helmet.func_78792_a(helmet_r5);
			setRotationAngle(helmet_r5, -0.1745F, 0.0F, 0.0F);
			helmet_r5.field_78804_l.add(new ModelBox(helmet_r5, 0, 30, -6.0F, -9.0F, -4.0F, 10, 3, 10, 0.0F, false));

			helmet_r6 = new ModelRenderer(this);
			helmet_r6.func_78793_a(1.0F, -0.2647F, -2.0265F);
			helmet.func_78792_a(helmet_r6);
			setRotationAngle(helmet_r6, -0.1745F, 0.0F, 0.0F);
			// The widest piece, 16x1x16 at u 0, v 0, takes 2*(16+16) = 64 texels across and rows 0
			// to 16, ending just before the boxes at v 17.
			helmet_r6.field_78804_l.add(new ModelBox(helmet_r6, 0, 0, -9.0F, -6.0F, -7.0F, 16, 1, 16, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Rendering only helmet draws all six rN pieces with it, and f5 is passed through
			// unchanged.
			helmet.func_78785_a(f5);
		}

		/**
		 * Writes x, y and z into the part's three fields. The constructor uses it for every
		 * rotated part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// Only defers to ModelBase, so no pose is computed here.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		}
	}

	/**
	 * Leg model with a waist block and two legs, each leg carrying an extra tilted shell. The legs
	 * pivot at x 1.9 and -1.9, y 12.
	 */
	public static class Modelvoidweave_leggings extends ModelBase {
		private final ModelRenderer waist;
		private final ModelRenderer left_leg;
		private final ModelRenderer left_leg_r1;
		private final ModelRenderer right_leg;
		private final ModelRenderer right_leg_r1;

		public Modelvoidweave_leggings() {
			field_78090_t = 64;
			field_78089_u = 64;

			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 0.0F, 0.0F);
			waist.field_78804_l.add(new ModelBox(waist, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.5F, false));

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.9F, 12.0F, 0.0F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.5F, false));

			left_leg_r1 = new ModelRenderer(this);
			left_leg_r1.func_78793_a(0.75F, 6.0F, 0.0F);
			left_leg.func_78792_a(left_leg_r1);
			// The left and right shells mirror each other: their pivots are at x 0.75 and -0.75,
			// and their z values are -0.1309 and 0.1309, so they tilt by the same amount in
			// opposite directions.
			setRotationAngle(left_leg_r1, 0.0F, 0.0F, -0.1309F);
			// The shell is inflated by 0.75 against the leg's 0.5, so it sits outside the plain
			// leg box it overlaps.
			left_leg_r1.field_78804_l.add(new ModelBox(left_leg_r1, 24, 0, -2.0F, -6.0F, -2.0F, 4, 12, 4, 0.75F, false));

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.9F, 12.0F, 0.0F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 16, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.5F, false));

			right_leg_r1 = new ModelRenderer(this);
			right_leg_r1.func_78793_a(-0.75F, 6.0F, 0.0F);
			right_leg.func_78792_a(right_leg_r1);
			setRotationAngle(right_leg_r1, 0.0F, 0.0F, 0.1309F);
			right_leg_r1.field_78804_l.add(new ModelBox(right_leg_r1, 0, 32, -2.0F, -6.0F, -2.0F, 4, 12, 4, 0.75F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is passed unchanged to each of the three top-level parts.
			waist.func_78785_a(f5);
			left_leg.func_78785_a(f5);
			right_leg.func_78785_a(f5);
		}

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

	/**
	 * Chest model with a body part and two arm parts, each built from two overlapping boxes
	 * inflated by different amounts.
	 */
	public static class Modelvoidweave_robes extends ModelBase {
		private final ModelRenderer main;
		private final ModelRenderer left;
		private final ModelRenderer right;

		public Modelvoidweave_robes() {
			field_78090_t = 64;
			field_78089_u = 64;

			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 0.0F, 0.0F);
			main.field_78804_l.add(new ModelBox(main, 0, 17, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));
			// The outer box is one unit taller (13 against 12) and inflated by 1.25 against 0.75,
			// so it covers the inner box on every side and hangs lower.
			main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 13, 4, 1.25F, false));

			left = new ModelRenderer(this);
			// The arms pivot at x 5 and -5; the left box starts at -1 and the right at -3. Each
			// 4-wide arm therefore spans x 4 to 8 on the left and -8 to -4 on the right, symmetric
			// about the body.
			left.func_78793_a(5.0F, 2.0F, 0.0F);
			left.field_78804_l.add(new ModelBox(left, 24, 0, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			left.field_78804_l.add(new ModelBox(left, 24, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));

			right = new ModelRenderer(this);
			right.func_78793_a(-5.0F, 2.0F, 0.0F);
			right.field_78804_l.add(new ModelBox(right, 24, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			right.field_78804_l.add(new ModelBox(right, 0, 33, -3.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the body and both arms with the same f5; getArmorModel uses these three parts
			// directly instead of this method.
			main.func_78785_a(f5);
			left.func_78785_a(f5);
			right.func_78785_a(f5);
		}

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
