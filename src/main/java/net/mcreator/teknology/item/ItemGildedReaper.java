/*
 * Defines a four-piece armour set: its items, one shared armour material, client-side models for
 * three of the slots, and a passive bonus to arrow damage. initElements queues suppliers for four
 * ArmorCustom items, and Forge fills the static holder fields from the matching registry names.
 * The bonus logic and registerModels both work against those fields. While a piece is worn,
 * onArmorTick counts matching pieces and writes 0.2 per piece into the player's entity data;
 * onProjectileDamage reads that value back when a player's arrow hurts something and scales the
 * damage by it. The three nested model classes build fixed box trees that getArmorModel grafts
 * onto a fresh ModelBiped for the head, chest and feet.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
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
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class ItemGildedReaper extends ElementsTeknologyMod.ModElement {
	/**
	 * These four fields are declared null and are filled by Forge's object holder injection with
	 * the items registered under these exact names. Each name must equal "teknology:" plus the
	 * registry name set in initElements, or the field is not filled.
	 */
	@GameRegistry.ObjectHolder("teknology:gilded_reaperhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:gilded_reaperbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:gilded_reaperlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:gilded_reaperboots")
	public static final Item boots = null;

	/**
	 * Registering this instance on the Forge event bus is what lets onProjectileDamage receive
	 * LivingHurtEvent. Because that handler is an instance method, the object must be registered,
	 * not the class.
	 */
	public ItemGildedReaper(ElementsTeknologyMod instance) {
		super(instance, 1542);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material. With Forge's EnumHelper the arguments are name,
		// texture prefix, durability 0, the per-slot reduction array, enchantability 36, equip
		// sound and toughness 48.0. The array is indexed feet, legs, chest, head, so boots and
		// helmet get 96 and legs and chest get 128.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("GILDED_REAPER", "teknology:gilded_reaper", 0,
				new int[]{96, 128, 128, 96}, 36,
				(SoundEvent) SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("teknology:golden_dominion")),
				48.0F);
		// Each entry is a Supplier, so the item is built only when something calls it, not here,
		// and all four lambdas capture the same armormaterial. The registry name set here must
		// match the path in the holder string above; for example, gilded_reaperhelmet pairs with
		// teknology:gilded_reaperhelmet.
		elements.items.add(() -> new ArmorCustom(armormaterial, EntityEquipmentSlot.HEAD)
				.func_77655_b("gilded_reaperhelmet").setRegistryName("gilded_reaperhelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ArmorCustom(armormaterial, EntityEquipmentSlot.CHEST)
				.func_77655_b("gilded_reaperbody").setRegistryName("gilded_reaperbody").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ArmorCustom(armormaterial, EntityEquipmentSlot.LEGS).func_77655_b("gilded_reaperlegs")
				.setRegistryName("gilded_reaperlegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ArmorCustom(armormaterial, EntityEquipmentSlot.FEET).func_77655_b("gilded_reaperboots")
				.setRegistryName("gilded_reaperboots").func_77637_a(TabTeknology.tab));
	}

	/**
	 * One class serves all four slots. The slot given to the constructor and the slot argument of
	 * each override decide which model and texture a stack uses.
	 */
	public static class ArmorCustom extends ItemArmor {
		public ArmorCustom(ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
			super(material, 0, slot);
		}

		/**
		 * This runs client-only and builds a new ModelBiped and a new part model on every call,
		 * with no caching. Only the HEAD, CHEST and FEET slots get custom parts. LEGS and every
		 * other slot reach the final null, so they get no custom model from this method.
		 */
		@SideOnly(Side.CLIENT)
		public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
			if (slot == EntityEquipmentSlot.HEAD) {
				ModelBiped armorModel = new ModelBiped();
				// Only one field of the fresh ModelBiped is replaced. The Modelreaperhelmet
				// instance is used just for its private helmet tree, which nested classes of the
				// same outer class may read.
				armorModel.field_78116_c = new ItemGildedReaper.Modelreaperhelmet().helmet;
				// These three values are copied from the wearer on each call so the returned model
				// reflects that entity's current state. Every branch repeats the same three
				// copies.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}
			if (slot == EntityEquipmentSlot.CHEST) {
				ModelBiped armorModel = new ModelBiped();
				ItemGildedReaper.Modelreaperchestplate model = new ItemGildedReaper.Modelreaperchestplate();
				// The chest model gives three roots: main fills one ModelBiped field, and left and
				// right fill two others. Their pivots sit at x = 5 and x = -5.
				armorModel.field_78115_e = model.main;
				armorModel.field_178724_i = model.left;
				armorModel.field_178723_h = model.right;
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}
			if (slot == EntityEquipmentSlot.FEET) {
				ModelBiped armorModel = new ModelBiped();
				ItemGildedReaper.Modelreaperboots model = new ItemGildedReaper.Modelreaperboots();
				// Each shoe tree goes to its own field. The shoe models have no per-shoe state, so
				// a new instance per call is enough.
				armorModel.field_178722_k = model.left_shoe;
				armorModel.field_178721_j = model.right_shoe;
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}
			// LEGS ends here, as does any slot outside the three handled above.
			return null;
		}

		/**
		 * The slot is checked in the order CHEST, FEET, LEGS, and anything else, HEAD included,
		 * gets the helmet path. For example, LEGS yields the layer_2 path under models/armor,
		 * while CHEST yields reaper_chestplate.png at the textures root. The type argument is
		 * never read, so every request for one slot gets the same path.
		 */
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			return slot == EntityEquipmentSlot.CHEST
					? "teknology:textures/reaper_chestplate.png"
					: slot == EntityEquipmentSlot.FEET
							? "teknology:textures/reaper_boots.png"
							: slot == EntityEquipmentSlot.LEGS
									? "teknology:textures/models/armor/gilded_reaper_layer_2.png"
									: "teknology:textures/reaper_helmet.png";
		}

		/**
		 * This adds the same fixed lines whatever the stack, world or flag; the section-sign codes
		 * set the formatting of the shown text. The "20% per piece" line matches the 0.2 per piece
		 * factor in onArmorTick, so change the two together.
		 */
		@Override
		public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
			list.add("\u00A7cSPECIAL");
			list.add("\u00A76[Ability: Golden Execution \u00A7e\u00A7lPASSIVE\u00A7r\u00A76]");
			list.add("Grants 20% Ranged Damage per-piece worn.");
			list.add("\u00A76[Ability: Golden Dominion \u00A7e\u00A7l[Default Key: Z]\u00A7r\u00A76]");
			list.add("Grants \u00A76Golden Ascendance\u00A77. (20 seconds cooldown.)");
		}

		/**
		 * This and the next two overrides return constants (20, true and false) without looking at
		 * the stack.
		 */
		public int func_77619_b() {
			return 20;
		}

		public boolean func_77616_k(ItemStack itemstack) {
			return true;
		}

		public boolean func_77645_m() {
			return false;
		}

		/**
		 * This is called for each worn piece, so with four pieces the same total is computed four
		 * times a tick. Every run writes the same value, so the order in which the pieces run does
		 * not matter.
		 */
		@Override
		public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
			// Items are compared by identity against the holder fields, so only these registered
			// items count, and pieces ends between 0 and 4. Worked example: helmet and boots give
			// pieces = 2 and store 0.4; all four give 0.8.
			int pieces = 0;

			if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == helmet)
				pieces++;
			if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == body)
				pieces++;
			if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == legs)
				pieces++;
			if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == boots)
				pieces++;

			// Store the bonus (0.2 per piece)
			player.getEntityData().func_74776_a("gildedRangedBonus", pieces * 0.2f);
		}
	}

	// Scales arrow damage by the shooter's stored ranged bonus
	@SubscribeEvent
	public void onProjectileDamage(LivingHurtEvent event) {
		// Only arrow damage is scaled. The entity from func_76364_f must be an EntityArrow, and
		// that arrow's field_70250_c must be a player; any other hurt event keeps its amount
		// unchanged.
		if (event.getSource().func_76364_f() instanceof EntityArrow) {
			EntityArrow arrow = (EntityArrow) event.getSource().func_76364_f();
			if (arrow.field_70250_c instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) arrow.field_70250_c;
				// This reads the float that onArmorTick writes under the same key, so the key
				// string must match there exactly.
				float bonus = player.getEntityData().func_74760_g("gildedRangedBonus");
				// The stored bonus is not refreshed once no piece is worn
				if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != helmet
						&& player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() != body
						&& player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() != legs
						&& player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() != boots)
					bonus = 0.0f;
				// The multiplier is 1 + bonus. With all four pieces the bonus is 0.8, so 10.0
				// damage becomes 18.0. With one piece it is 0.2, giving 12.0. With none worn the
				// bonus is forced to 0 above and the amount stays 10.0.
				event.setAmount(event.getAmount() * (1.0f + bonus));
			}
		}
	}

	/**
	 * This is client-only and binds metadata 0 of each holder item to an inventory model named
	 * after its registry name. It reads the holder fields, so it must run after they are filled.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:gilded_reaperhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:gilded_reaperbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:gilded_reaperlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:gilded_reaperboots", "inventory"));
	}

	/**
	 * A single tree rooted at helmet: the root holds three boxes and fourteen children, helmet_r1
	 * to helmet_r14. Each child gets a pivot, is attached with func_78792_a, is tilted by
	 * setRotationAngle and then receives its boxes. func_78088_a renders only the root, so a child
	 * shows there only by being attached to it.
	 */
	public static class Modelreaperhelmet extends ModelBase {
		private final ModelRenderer helmet;
		private final ModelRenderer helmet_r1;
		private final ModelRenderer helmet_r2;
		private final ModelRenderer helmet_r3;
		private final ModelRenderer helmet_r4;
		private final ModelRenderer helmet_r5;
		private final ModelRenderer helmet_r6;
		private final ModelRenderer helmet_r7;
		private final ModelRenderer helmet_r8;
		private final ModelRenderer helmet_r9;
		private final ModelRenderer helmet_r10;
		private final ModelRenderer helmet_r11;
		private final ModelRenderer helmet_r12;
		private final ModelRenderer helmet_r13;
		private final ModelRenderer helmet_r14;

		public Modelreaperhelmet() {
			// Both dimension fields are set to 128. The UV offsets passed to ModelBox below, at
			// most 48 across and 52 down, stay inside that.
			field_78090_t = 128;
			field_78089_u = 128;

			helmet = new ModelRenderer(this);
			// The pivot sits at y = 24, and the boxes use negative y to reach back up. The first
			// box starts at -8.25 with height 8, so it spans 15.75 to 23.75 in the parent's frame
			// before inflation.
			helmet.func_78793_a(0.0F, 24.0F, 0.0F);
			// The last float inflates the box equally on each side, so 0.75 on an 8-wide box makes
			// it 9.5 wide. The boolean is the mirror flag and stays false throughout this file.
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 26, -4.0F, -8.25F, -4.0F, 8, 8, 8, 0.75F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 32, 26, -4.0F, -10.25F, -4.0F, 8, 3, 8, 0.75F, false));
			helmet.field_78804_l.add(new ModelBox(helmet, 0, 42, -2.0F, -7.25F, -4.0F, 4, 1, 8, 0.75F, false));

			// helmet_r1 and helmet_r2 form a pair: their pivots are at x = -1 and x = 1, and their
			// z rotations have opposite signs (0.2554 and -0.2374), so the two 12 by 12 plates
			// tilt opposite ways.
			helmet_r1 = new ModelRenderer(this);
			helmet_r1.func_78793_a(-1.0F, -5.0F, 0.0F);
			helmet.func_78792_a(helmet_r1);
			setRotationAngle(helmet_r1, 0.013F, 0.7986F, 0.2554F);
			helmet_r1.field_78804_l.add(new ModelBox(helmet_r1, 0, 0, -8.1876F, -1.1093F, -8.2409F, 12, 1, 12, 0.0F, false));

			helmet_r2 = new ModelRenderer(this);
			helmet_r2.func_78793_a(1.0F, -5.0F, 0.0F);
			helmet.func_78792_a(helmet_r2);
			setRotationAngle(helmet_r2, 0.0127F, 0.7721F, -0.2374F);
			helmet_r2.field_78804_l.add(new ModelBox(helmet_r2, 0, 13, -3.8123F, -1.109F, -3.759F, 12, 1, 12, 0.0F, false));

			helmet_r3 = new ModelRenderer(this);
			helmet_r3.func_78793_a(0.0F, -7.5F, 0.5F);
			helmet.func_78792_a(helmet_r3);
			// Angles are in radians. helmet_r3 and helmet_r4 share rotations and differ only in
			// pivot z (0.5 and 2.5), giving two parallel plates; helmet_r5 and helmet_r6 repeat
			// this on the other side with signs flipped on x and z.
			setRotationAngle(helmet_r3, -0.3365F, -0.741F, 0.2413F);
			helmet_r3.field_78804_l.add(new ModelBox(helmet_r3, 48, 12, 1.5F, -0.5F, 1.5F, 5, 1, 5, 0.0F, false));

			helmet_r4 = new ModelRenderer(this);
			helmet_r4.func_78793_a(0.0F, -7.5F, 2.5F);
			helmet.func_78792_a(helmet_r4);
			setRotationAngle(helmet_r4, -0.3365F, -0.741F, 0.2413F);
			helmet_r4.field_78804_l.add(new ModelBox(helmet_r4, 48, 6, 1.5F, -0.5F, 1.5F, 5, 1, 5, 0.0F, false));

			helmet_r5 = new ModelRenderer(this);
			helmet_r5.func_78793_a(0.0F, -7.5F, -0.5F);
			helmet.func_78792_a(helmet_r5);
			setRotationAngle(helmet_r5, 0.3367F, -0.741F, -0.2339F);
			helmet_r5.field_78804_l.add(new ModelBox(helmet_r5, 48, 18, -6.5F, -0.5F, -6.5F, 5, 1, 5, 0.0F, false));

			helmet_r6 = new ModelRenderer(this);
			helmet_r6.func_78793_a(0.075F, -7.5F, -2.5F);
			helmet.func_78792_a(helmet_r6);
			setRotationAngle(helmet_r6, 0.3367F, -0.741F, -0.2339F);
			helmet_r6.field_78804_l.add(new ModelBox(helmet_r6, 48, 0, -6.5F, -0.5F, -6.5F, 5, 1, 5, 0.0F, false));

			helmet_r7 = new ModelRenderer(this);
			helmet_r7.func_78793_a(5.5F, -9.75F, 2.0F);
			helmet.func_78792_a(helmet_r7);
			// helmet_r7 and helmet_r8 share one pivot and the same y and z rotation. Only the x
			// rotation differs (0.7086 and 0.534), so the 7-long and 12-long rods fan out from the
			// same point.
			setRotationAngle(helmet_r7, 0.7086F, 0.1886F, 0.1104F);
			helmet_r7.field_78804_l.add(new ModelBox(helmet_r7, 24, 50, -0.5F, -0.5F, -7.0F, 1, 1, 7, 0.0F, false));

			helmet_r8 = new ModelRenderer(this);
			helmet_r8.func_78793_a(5.5F, -9.75F, 2.0F);
			helmet.func_78792_a(helmet_r8);
			setRotationAngle(helmet_r8, 0.534F, 0.1886F, 0.1104F);
			helmet_r8.field_78804_l.add(new ModelBox(helmet_r8, 32, 37, -0.5F, -0.5F, -7.0F, 1, 1, 12, 0.0F, false));

			helmet_r9 = new ModelRenderer(this);
			helmet_r9.func_78793_a(-1.0071F, -4.0074F, -4.675F);
			helmet.func_78792_a(helmet_r9);
			// 0.6109 rad is about 35 degrees and 0.9599 about 55 degrees, which add up to 90
			// degrees; 0.2618 is 15 degrees. The pieces from helmet_r9 to helmet_r14 use only
			// these values.
			setRotationAngle(helmet_r9, 0.0F, 0.0F, 0.6109F);
			helmet_r9.field_78804_l.add(new ModelBox(helmet_r9, 40, 50, -3.5F, -0.5F, -0.5F, 5, 1, 1, 0.0F, false));

			helmet_r10 = new ModelRenderer(this);
			helmet_r10.func_78793_a(0.8071F, -3.0074F, -5.0F);
			helmet.func_78792_a(helmet_r10);
			setRotationAngle(helmet_r10, -0.2618F, 0.0F, 0.9599F);
			// The two boxes have identical geometry but different UV offsets, so they overlap
			// exactly; helmet_r11 repeats this pattern.
			helmet_r10.field_78804_l.add(new ModelBox(helmet_r10, 28, 42, -0.5F, -4.5F, -0.5F, 1, 6, 1, 0.0F, false));
			helmet_r10.field_78804_l.add(new ModelBox(helmet_r10, 24, 42, -0.5F, -4.5F, -0.5F, 1, 6, 1, 0.0F, false));

			helmet_r11 = new ModelRenderer(this);
			helmet_r11.func_78793_a(-1.0071F, -3.0074F, -5.0F);
			helmet.func_78792_a(helmet_r11);
			setRotationAngle(helmet_r11, 0.0F, 0.2618F, 0.6109F);
			helmet_r11.field_78804_l.add(new ModelBox(helmet_r11, 0, 51, -3.5F, -0.5F, -0.5F, 5, 1, 1, 0.0F, false));
			helmet_r11.field_78804_l.add(new ModelBox(helmet_r11, 48, 24, -3.5F, -0.5F, -0.5F, 5, 1, 1, 0.0F, false));

			helmet_r12 = new ModelRenderer(this);
			helmet_r12.func_78793_a(0.8071F, -4.0074F, -4.675F);
			helmet.func_78792_a(helmet_r12);
			setRotationAngle(helmet_r12, 0.0F, 0.0F, 0.9599F);
			helmet_r12.field_78804_l.add(new ModelBox(helmet_r12, 20, 51, -0.5F, -3.5F, -0.5F, 1, 5, 1, 0.0F, false));

			helmet_r13 = new ModelRenderer(this);
			helmet_r13.func_78793_a(-1.0071F, -5.0074F, -5.0F);
			helmet.func_78792_a(helmet_r13);
			setRotationAngle(helmet_r13, 0.0F, 0.2618F, 0.6109F);
			helmet_r13.field_78804_l.add(new ModelBox(helmet_r13, 12, 51, -1.5F, -0.5F, -0.5F, 3, 1, 1, 0.0F, false));

			helmet_r14 = new ModelRenderer(this);
			helmet_r14.func_78793_a(0.8071F, -5.0074F, -5.0F);
			helmet.func_78792_a(helmet_r14);
			setRotationAngle(helmet_r14, -0.2618F, 0.0F, 0.9599F);
			helmet_r14.field_78804_l.add(new ModelBox(helmet_r14, 40, 52, -0.5F, -1.5F, -0.5F, 1, 3, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// getArmorModel does not call this method; it takes the helmet root directly. Here f5
			// is the only argument used and is passed straight to the root's render call.
			helmet.func_78785_a(f5);
		}

		/**
		 * This overwrites the renderer's three angle fields rather than adding to them, so a
		 * second call keeps only the last angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Two independent roots, right_shoe and left_shoe, each with two inflated boxes and eight
	 * tilted children. Both roots are rendered in func_78088_a and are also handed out separately
	 * by getArmorModel.
	 */
	public static class Modelreaperboots extends ModelBase {
		private final ModelRenderer right_shoe;
		private final ModelRenderer right_shoe_r1;
		private final ModelRenderer right_shoe_r2;
		private final ModelRenderer right_shoe_r3;
		private final ModelRenderer right_shoe_r4;
		private final ModelRenderer right_shoe_r5;
		private final ModelRenderer right_shoe_r6;
		private final ModelRenderer right_shoe_r7;
		private final ModelRenderer right_shoe_r8;
		private final ModelRenderer left_shoe;
		private final ModelRenderer left_shoe_r1;
		private final ModelRenderer left_shoe_r2;
		private final ModelRenderer left_shoe_r3;
		private final ModelRenderer left_shoe_r4;
		private final ModelRenderer left_shoe_r5;
		private final ModelRenderer left_shoe_r6;
		private final ModelRenderer left_shoe_r7;
		private final ModelRenderer left_shoe_r8;

		public Modelreaperboots() {
			// This sheet is 64 by 64, half the size used by the helmet and chest models, and every
			// UV offset below stays under 64.
			field_78090_t = 64;
			field_78089_u = 64;

			right_shoe = new ModelRenderer(this);
			// The pivots at x = -1.9 and x = 1.9 place the two shoes side by side. Their base
			// boxes have the same coordinates and differ only in UV offset.
			right_shoe.func_78793_a(-1.9F, 12.0F, 0.0F);
			// These are two shells of the same 4 by 12 by 4 box, inflated by 0.75 and 1.0; with
			// 1.0 the outer shell measures 6 by 14 by 6.
			right_shoe.field_78804_l.add(new ModelBox(right_shoe, 0, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.75F, false));
			right_shoe.field_78804_l.add(new ModelBox(right_shoe, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 1.0F, false));

			right_shoe_r1 = new ModelRenderer(this);
			right_shoe_r1.func_78793_a(-0.725F, 8.425F, 0.0F);
			right_shoe.func_78792_a(right_shoe_r1);
			// 0.7854 rad is 45 degrees and 0.4363 about 25 degrees. Children with opposite z
			// angles and pivots near x = ±1 make matching pieces on both sides of each shoe.
			setRotationAngle(right_shoe_r1, 0.0F, 0.0F, 0.7854F);
			right_shoe_r1.field_78804_l.add(new ModelBox(right_shoe_r1, 50, 0, 1.0F, 0.0F, -3.0F, 1, 1, 6, 0.2F, false));

			right_shoe_r2 = new ModelRenderer(this);
			right_shoe_r2.func_78793_a(-0.9F, 11.0F, -1.0F);
			right_shoe.func_78792_a(right_shoe_r2);
			setRotationAngle(right_shoe_r2, 0.0F, 0.0F, -0.4363F);
			right_shoe_r2.field_78804_l.add(new ModelBox(right_shoe_r2, 36, 40, -2.0F, -1.0F, -2.0F, 3, 1, 6, 0.2F, false));

			right_shoe_r3 = new ModelRenderer(this);
			right_shoe_r3.func_78793_a(0.85F, 11.0F, -1.0F);
			right_shoe.func_78792_a(right_shoe_r3);
			setRotationAngle(right_shoe_r3, 0.0F, 0.0F, 0.4363F);
			right_shoe_r3.field_78804_l.add(new ModelBox(right_shoe_r3, 18, 40, -1.0F, -1.0F, -2.0F, 3, 1, 6, 0.2F, false));

			right_shoe_r4 = new ModelRenderer(this);
			right_shoe_r4.func_78793_a(1.1F, 7.0F, -1.0F);
			right_shoe.func_78792_a(right_shoe_r4);
			setRotationAngle(right_shoe_r4, 0.0F, 0.0F, 0.4363F);
			right_shoe_r4.field_78804_l.add(new ModelBox(right_shoe_r4, 32, 16, -1.0F, -1.0F, -2.0F, 3, 2, 6, 0.2F, false));

			right_shoe_r5 = new ModelRenderer(this);
			right_shoe_r5.func_78793_a(-1.15F, 7.0F, -1.0F);
			right_shoe.func_78792_a(right_shoe_r5);
			setRotationAngle(right_shoe_r5, 0.0F, 0.0F, -0.4363F);
			right_shoe_r5.field_78804_l.add(new ModelBox(right_shoe_r5, 32, 8, -2.0F, -1.0F, -2.0F, 3, 2, 6, 0.2F, false));

			right_shoe_r6 = new ModelRenderer(this);
			right_shoe_r6.func_78793_a(-1.15F, 8.0F, -1.0F);
			right_shoe.func_78792_a(right_shoe_r6);
			setRotationAngle(right_shoe_r6, 0.0F, 0.0F, -0.4363F);
			right_shoe_r6.field_78804_l.add(new ModelBox(right_shoe_r6, 32, 0, -2.0F, -1.0F, -2.0F, 3, 2, 6, 0.1F, false));

			right_shoe_r7 = new ModelRenderer(this);
			right_shoe_r7.func_78793_a(1.1F, 8.0F, -1.0F);
			right_shoe.func_78792_a(right_shoe_r7);
			setRotationAngle(right_shoe_r7, 0.0F, 0.0F, 0.4363F);
			right_shoe_r7.field_78804_l.add(new ModelBox(right_shoe_r7, 0, 32, -1.0F, -1.0F, -2.0F, 3, 2, 6, 0.1F, false));

			right_shoe_r8 = new ModelRenderer(this);
			right_shoe_r8.func_78793_a(-0.725F, 4.425F, 0.0F);
			right_shoe.func_78792_a(right_shoe_r8);
			setRotationAngle(right_shoe_r8, 0.0F, 0.0F, 0.7854F);
			right_shoe_r8.field_78804_l.add(new ModelBox(right_shoe_r8, 0, 48, 1.0F, 0.0F, -3.0F, 1, 1, 6, 0.2F, false));

			left_shoe = new ModelRenderer(this);
			left_shoe.func_78793_a(1.9F, 12.0F, 0.0F);
			left_shoe.field_78804_l.add(new ModelBox(left_shoe, 16, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.75F, false));
			left_shoe.field_78804_l.add(new ModelBox(left_shoe, 16, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 1.0F, false));

			left_shoe_r1 = new ModelRenderer(this);
			// The left shoe's children match the right shoe's in a different order: left_shoe_r1
			// corresponds to right_shoe_r8, and left_shoe_r8 to right_shoe_r1.
			left_shoe_r1.func_78793_a(-0.775F, 4.425F, 0.0F);
			left_shoe.func_78792_a(left_shoe_r1);
			setRotationAngle(left_shoe_r1, 0.0F, 0.0F, 0.7854F);
			left_shoe_r1.field_78804_l.add(new ModelBox(left_shoe_r1, 50, 14, 1.0F, 0.0F, -3.0F, 1, 1, 6, 0.2F, false));

			left_shoe_r2 = new ModelRenderer(this);
			left_shoe_r2.func_78793_a(1.05F, 8.0F, -1.0F);
			left_shoe.func_78792_a(left_shoe_r2);
			setRotationAngle(left_shoe_r2, 0.0F, 0.0F, 0.4363F);
			left_shoe_r2.field_78804_l.add(new ModelBox(left_shoe_r2, 0, 40, -1.0F, -1.0F, -2.0F, 3, 2, 6, 0.1F, false));

			left_shoe_r3 = new ModelRenderer(this);
			left_shoe_r3.func_78793_a(-1.2F, 8.0F, -1.0F);
			left_shoe.func_78792_a(left_shoe_r3);
			setRotationAngle(left_shoe_r3, 0.0F, 0.0F, -0.4363F);
			left_shoe_r3.field_78804_l.add(new ModelBox(left_shoe_r3, 36, 32, -2.0F, -1.0F, -2.0F, 3, 2, 6, 0.1F, false));

			left_shoe_r4 = new ModelRenderer(this);
			left_shoe_r4.func_78793_a(-1.2F, 7.0F, -1.0F);
			left_shoe.func_78792_a(left_shoe_r4);
			setRotationAngle(left_shoe_r4, 0.0F, 0.0F, -0.4363F);
			left_shoe_r4.field_78804_l.add(new ModelBox(left_shoe_r4, 32, 24, -2.0F, -1.0F, -2.0F, 3, 2, 6, 0.2F, false));

			left_shoe_r5 = new ModelRenderer(this);
			left_shoe_r5.func_78793_a(1.05F, 7.0F, -1.0F);
			left_shoe.func_78792_a(left_shoe_r5);
			setRotationAngle(left_shoe_r5, 0.0F, 0.0F, 0.4363F);
			left_shoe_r5.field_78804_l.add(new ModelBox(left_shoe_r5, 18, 32, -1.0F, -1.0F, -2.0F, 3, 2, 6, 0.2F, false));

			left_shoe_r6 = new ModelRenderer(this);
			left_shoe_r6.func_78793_a(1.05F, 11.0F, -1.0F);
			left_shoe.func_78792_a(left_shoe_r6);
			setRotationAngle(left_shoe_r6, 0.0F, 0.0F, 0.4363F);
			left_shoe_r6.field_78804_l.add(new ModelBox(left_shoe_r6, 36, 47, -1.0F, -1.0F, -2.0F, 3, 1, 6, 0.2F, false));

			left_shoe_r7 = new ModelRenderer(this);
			left_shoe_r7.func_78793_a(-1.2F, 11.0F, -1.0F);
			left_shoe.func_78792_a(left_shoe_r7);
			setRotationAngle(left_shoe_r7, 0.0F, 0.0F, -0.4363F);
			left_shoe_r7.field_78804_l.add(new ModelBox(left_shoe_r7, 18, 47, -2.0F, -1.0F, -2.0F, 3, 1, 6, 0.2F, false));

			left_shoe_r8 = new ModelRenderer(this);
			left_shoe_r8.func_78793_a(-0.775F, 8.425F, 0.0F);
			left_shoe.func_78792_a(left_shoe_r8);
			setRotationAngle(left_shoe_r8, 0.0F, 0.0F, 0.7854F);
			left_shoe_r8.field_78804_l.add(new ModelBox(left_shoe_r8, 50, 7, 1.0F, 0.0F, -3.0F, 1, 1, 6, 0.2F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// As with the helmet, getArmorModel does not call this method and uses the two roots
			// directly.
			right_shoe.func_78785_a(f5);
			left_shoe.func_78785_a(f5);
		}

		/**
		 * This is the same overwrite of the three angle fields as in the helmet model.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Three roots: main, with eight boxes and thirty-three children (main_r1 to main_r33), and the
	 * separate left and right trees. All three are rendered in func_78088_a.
	 */
	public static class Modelreaperchestplate extends ModelBase {
		private final ModelRenderer main;
		private final ModelRenderer main_r1;
		private final ModelRenderer main_r2;
		private final ModelRenderer main_r3;
		private final ModelRenderer main_r4;
		private final ModelRenderer main_r5;
		private final ModelRenderer main_r6;
		private final ModelRenderer main_r7;
		private final ModelRenderer main_r8;
		private final ModelRenderer main_r9;
		private final ModelRenderer main_r10;
		private final ModelRenderer main_r11;
		private final ModelRenderer main_r12;
		private final ModelRenderer main_r13;
		private final ModelRenderer main_r14;
		private final ModelRenderer main_r15;
		private final ModelRenderer main_r16;
		private final ModelRenderer main_r17;
		private final ModelRenderer main_r18;
		private final ModelRenderer main_r19;
		private final ModelRenderer main_r20;
		private final ModelRenderer main_r21;
		private final ModelRenderer main_r22;
		private final ModelRenderer main_r23;
		private final ModelRenderer main_r24;
		private final ModelRenderer main_r25;
		private final ModelRenderer main_r26;
		private final ModelRenderer main_r27;
		private final ModelRenderer main_r28;
		private final ModelRenderer main_r29;
		private final ModelRenderer main_r30;
		private final ModelRenderer main_r31;
		private final ModelRenderer main_r32;
		private final ModelRenderer main_r33;
		private final ModelRenderer left;
		private final ModelRenderer right;

		public Modelreaperchestplate() {
			field_78090_t = 128;
			field_78089_u = 128;

			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 0.0F, 0.0F);
			// These are three shells of the same 8 by 12 by 4 box, inflated by 0.75, 1.0 and 1.2,
			// each with its own UV offset. The 1.2 shell measures 10.4 by 14.4 by 6.4.
			main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));
			main.field_78804_l.add(new ModelBox(main, 0, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 1.0F, false));
			main.field_78804_l.add(new ModelBox(main, 24, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 1.2F, false));
			main.field_78804_l.add(new ModelBox(main, 24, 16, -4.0F, -0.25F, -2.0F, 8, 3, 5, 1.25F, false));
			main.field_78804_l.add(new ModelBox(main, 30, 61, -1.0F, 4.75F, -2.0F, 2, 1, 5, 1.25F, false));
			main.field_78804_l.add(new ModelBox(main, 56, 28, -4.5F, -4.0F, 4.425F, 9, 3, 1, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 64, 39, -1.6F, 5.275F, -3.475F, 3, 5, 2, 0.0F, false));
			main.field_78804_l.add(new ModelBox(main, 36, 56, -2.1F, 4.775F, -3.475F, 4, 1, 2, 0.0F, false));

			main_r1 = new ModelRenderer(this);
			// Many children combine a large pivot y, near 17 to 24, with box y near -20, so they
			// end up near the top of main. For example, main_r4's pivot y 23.3773 plus its box y
			// -20 puts the box start at about 3.4 before rotation.
			main_r1.func_78793_a(4.0F, 17.0F, -3.0F);
			main.func_78792_a(main_r1);
			setRotationAngle(main_r1, 0.0F, -1.5708F, -0.1309F);
			main_r1.field_78804_l.add(new ModelBox(main_r1, 66, 13, 1.0F, -3.0F, -0.5F, 3, 6, 1, 1.2F, false));

			main_r2 = new ModelRenderer(this);
			main_r2.func_78793_a(-4.0F, 17.0F, -3.0F);
			main.func_78792_a(main_r2);
			setRotationAngle(main_r2, 0.0F, -1.5708F, 0.1309F);
			main_r2.field_78804_l.add(new ModelBox(main_r2, 66, 6, 1.0F, -3.0F, -0.5F, 3, 6, 1, 1.2F, false));

			main_r3 = new ModelRenderer(this);
			main_r3.func_78793_a(0.0F, 17.0F, 2.0F);
			main.func_78792_a(main_r3);
			setRotationAngle(main_r3, 0.1309F, 0.0F, 0.0F);
			main_r3.field_78804_l.add(new ModelBox(main_r3, 56, 21, -4.0F, -3.0F, -0.5F, 8, 6, 1, 1.2F, false));

			main_r4 = new ModelRenderer(this);
			main_r4.func_78793_a(0.0F, 23.3773F, -2.4498F);
			main.func_78792_a(main_r4);
			setRotationAngle(main_r4, -0.1309F, 0.0F, 0.0F);
			main_r4.field_78804_l.add(new ModelBox(main_r4, 6, 70, -0.5F, -20.0F, 3.025F, 1, 2, 1, 0.5F, false));

			main_r5 = new ModelRenderer(this);
			main_r5.func_78793_a(0.0F, 24.3844F, 3.3351F);
			main.func_78792_a(main_r5);
			setRotationAngle(main_r5, 0.1309F, 0.0F, 0.0F);
			main_r5.field_78804_l.add(new ModelBox(main_r5, 18, 70, -0.5F, -26.25F, 4.1F, 1, 2, 1, 0.5F, false));

			main_r6 = new ModelRenderer(this);
			main_r6.func_78793_a(0.0F, 22.2756F, -7.2787F);
			main.func_78792_a(main_r6);
			setRotationAngle(main_r6, -0.3491F, 0.0F, 0.0F);
			main_r6.field_78804_l.add(new ModelBox(main_r6, 16, 61, -1.0F, -25.0F, -1.25F, 2, 4, 5, 1.25F, false));

			main_r7 = new ModelRenderer(this);
			main_r7.func_78793_a(-11.071F, 19.6105F, 0.0F);
			main.func_78792_a(main_r7);
			setRotationAngle(main_r7, 0.0F, 0.0F, 0.6109F);
			// main_r7 and main_r8 mirror each other: pivots at x = ±11.071, z rotations of
			// ±0.6109, and the 2-wide box starts at 0.425 on one side and -2.425 on the other,
			// since -(0.425 + 2) = -2.425.
			main_r7.field_78804_l.add(new ModelBox(main_r7, 64, 0, 0.425F, -20.25F, -2.0F, 2, 1, 5, 1.25F, false));

			main_r8 = new ModelRenderer(this);
			main_r8.func_78793_a(11.071F, 19.6105F, 0.0F);
			main.func_78792_a(main_r8);
			setRotationAngle(main_r8, 0.0F, 0.0F, -0.6109F);
			main_r8.field_78804_l.add(new ModelBox(main_r8, 0, 64, -2.425F, -20.25F, -2.0F, 2, 1, 5, 1.25F, false));

			main_r9 = new ModelRenderer(this);
			main_r9.func_78793_a(5.3805F, -2.375F, 0.0381F);
			main.func_78792_a(main_r9);
			setRotationAngle(main_r9, 0.3927F, 0.0F, 0.1745F);
			// main_r9 and main_r10 share one pivot except for the sign of x, and flip the sign of
			// the z angle; their box x values 0.6305 and 0.3695 add to the box width of 1.
			main_r9.field_78804_l.add(new ModelBox(main_r9, 14, 70, -0.6305F, -1.8558F, -2.8927F, 1, 2, 1, 0.0F, false));

			main_r10 = new ModelRenderer(this);
			main_r10.func_78793_a(-5.3805F, -2.375F, 0.0381F);
			main.func_78792_a(main_r10);
			setRotationAngle(main_r10, 0.3927F, 0.0F, -0.1745F);
			main_r10.field_78804_l.add(new ModelBox(main_r10, 10, 70, -0.3695F, -1.8558F, -2.8927F, 1, 2, 1, 0.0F, false));

			main_r11 = new ModelRenderer(this);
			main_r11.func_78793_a(5.3805F, -2.375F, 0.0381F);
			main.func_78792_a(main_r11);
			setRotationAngle(main_r11, 0.0F, 0.1309F, 0.1745F);
			main_r11.field_78804_l.add(new ModelBox(main_r11, 56, 61, -0.3634F, -1.625F, -2.5377F, 1, 3, 5, 0.0F, false));

			main_r12 = new ModelRenderer(this);
			main_r12.func_78793_a(0.0F, 23.0395F, -6.2455F);
			main.func_78792_a(main_r12);
			setRotationAngle(main_r12, -0.2618F, 0.0F, 0.0F);
			main_r12.field_78804_l.add(new ModelBox(main_r12, 16, 56, -4.5F, -26.2F, 4.025F, 9, 4, 1, 0.0F, false));

			main_r13 = new ModelRenderer(this);
			main_r13.func_78793_a(-5.3805F, -2.375F, 0.0381F);
			main.func_78792_a(main_r13);
			setRotationAngle(main_r13, 0.0F, -0.1309F, -0.1745F);
			main_r13.field_78804_l.add(new ModelBox(main_r13, 44, 61, -0.6366F, -1.625F, -2.5377F, 1, 3, 5, 0.0F, false));

			main_r14 = new ModelRenderer(this);
			main_r14.func_78793_a(-5.3305F, -2.5108F, 3.5761F);
			main.func_78792_a(main_r14);
			setRotationAngle(main_r14, -0.0909F, 0.4796F, -0.1831F);
			main_r14.field_78804_l.add(new ModelBox(main_r14, 42, 69, -0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F, false));

			main_r15 = new ModelRenderer(this);
			main_r15.func_78793_a(3.74F, 22.0676F, -3.6631F);
			main.func_78792_a(main_r15);
			setRotationAngle(main_r15, -0.1068F, 0.3786F, -0.2823F);
			main_r15.field_78804_l.add(new ModelBox(main_r15, 64, 53, -4.9077F, -25.225F, 2.0011F, 1, 4, 3, 0.0F, false));

			main_r16 = new ModelRenderer(this);
			main_r16.func_78793_a(5.3153F, -2.5134F, 3.5761F);
			main.func_78792_a(main_r16);
			setRotationAngle(main_r16, -0.0909F, -0.4796F, 0.1831F);
			main_r16.field_78804_l.add(new ModelBox(main_r16, 68, 68, -0.5F, -1.5F, -1.5F, 1, 3, 3, 0.0F, false));

			main_r17 = new ModelRenderer(this);
			main_r17.func_78793_a(-3.701F, 22.0733F, -3.6467F);
			main.func_78792_a(main_r17);
			setRotationAngle(main_r17, -0.1068F, -0.3786F, 0.2823F);
			main_r17.field_78804_l.add(new ModelBox(main_r17, 64, 46, 3.8923F, -25.175F, 2.0761F, 1, 4, 3, 0.0F, false));

			main_r18 = new ModelRenderer(this);
			main_r18.func_78793_a(5.3805F, -2.375F, 0.0381F);
			main.func_78792_a(main_r18);
			setRotationAngle(main_r18, 0.7854F, 0.0F, 0.1745F);
			// A box width of 0 along x makes main_r18 and main_r19 flat sheets. They also mirror
			// each other across x.
			main_r18.field_78804_l.add(new ModelBox(main_r18, 56, 69, -0.0305F, -3.9437F, -4.0598F, 0, 3, 3, 0.0F, false));

			main_r19 = new ModelRenderer(this);
			main_r19.func_78793_a(-5.3805F, -2.375F, 0.0381F);
			main.func_78792_a(main_r19);
			setRotationAngle(main_r19, 0.7854F, 0.0F, -0.1745F);
			main_r19.field_78804_l.add(new ModelBox(main_r19, 50, 69, 0.0305F, -3.9437F, -4.0598F, 0, 3, 3, 0.0F, false));

			main_r20 = new ModelRenderer(this);
			main_r20.func_78793_a(-17.1254F, 14.5646F, -5.5734F);
			main.func_78792_a(main_r20);
			setRotationAngle(main_r20, -0.2618F, 0.0F, 0.9599F);
			main_r20.field_78804_l.add(new ModelBox(main_r20, 16, 32, -0.6929F, -26.5074F, -4.5F, 3, 7, 1, 0.0F, false));

			main_r21 = new ModelRenderer(this);
			main_r21.func_78793_a(-11.4122F, 21.3523F, -0.397F);
			main.func_78792_a(main_r21);
			setRotationAngle(main_r21, 0.0F, 0.2618F, 0.6109F);
			main_r21.field_78804_l.add(new ModelBox(main_r21, 56, 35, -6.5071F, -22.5074F, -4.5F, 7, 3, 1, 0.0F, false));

			main_r22 = new ModelRenderer(this);
			main_r22.func_78793_a(13.4454F, 18.9837F, -2.5702F);
			main.func_78792_a(main_r22);
			setRotationAngle(main_r22, -0.132F, -0.1298F, -0.7682F);
			main_r22.field_78804_l.add(new ModelBox(main_r22, 36, 59, -0.6F, -19.725F, -4.85F, 1, 1, 1, 0.0F, false));

			main_r23 = new ModelRenderer(this);
			main_r23.func_78793_a(-16.2017F, 14.9178F, -5.2933F);
			main.func_78792_a(main_r23);
			setRotationAngle(main_r23, -0.2618F, 0.0F, 0.9599F);
			main_r23.field_78804_l.add(new ModelBox(main_r23, 30, 67, 1.3071F, -25.5074F, -3.875F, 1, 7, 2, 0.0F, false));

			main_r24 = new ModelRenderer(this);
			main_r24.func_78793_a(-10.9711F, 21.4404F, -0.3757F);
			main.func_78792_a(main_r24);
			setRotationAngle(main_r24, 0.0F, 0.2618F, 0.6109F);
			main_r24.field_78804_l.add(new ModelBox(main_r24, 56, 32, -6.5071F, -19.5074F, -3.875F, 7, 1, 2, 0.0F, false));

			main_r25 = new ModelRenderer(this);
			main_r25.func_78793_a(12.7449F, 19.1678F, -2.4291F);
			main.func_78792_a(main_r25);
			setRotationAngle(main_r25, -0.132F, -0.1298F, -0.7682F);
			main_r25.field_78804_l.add(new ModelBox(main_r25, 50, 21, -0.6F, -18.725F, -4.225F, 1, 1, 2, 0.0F, false));

			main_r26 = new ModelRenderer(this);
			main_r26.func_78793_a(3.4828F, 23.2461F, 0.0F);
			main.func_78792_a(main_r26);
			setRotationAngle(main_r26, 0.0F, 0.0F, -0.2182F);
			main_r26.field_78804_l.add(new ModelBox(main_r26, 36, 67, -2.2F, -19.775F, -3.475F, 1, 6, 2, 0.0F, false));

			main_r27 = new ModelRenderer(this);
			main_r27.func_78793_a(9.026F, 22.4186F, 0.0F);
			main.func_78792_a(main_r27);
			setRotationAngle(main_r27, 0.0F, 0.0F, -0.5672F);
			main_r27.field_78804_l.add(new ModelBox(main_r27, 0, 70, 1.3F, -16.775F, -3.275F, 1, 2, 2, 0.0F, false));

			main_r28 = new ModelRenderer(this);
			main_r28.func_78793_a(10.2571F, 22.6427F, 0.0F);
			main.func_78792_a(main_r28);
			setRotationAngle(main_r28, 0.0F, 0.0F, -0.5672F);
			main_r28.field_78804_l.add(new ModelBox(main_r28, 48, 40, 2.3F, -18.775F, -3.225F, 1, 5, 7, 0.0F, false));

			main_r29 = new ModelRenderer(this);
			main_r29.func_78793_a(-10.2415F, 22.5889F, 0.0F);
			main.func_78792_a(main_r29);
			setRotationAngle(main_r29, 0.0F, 0.0F, 0.5672F);
			main_r29.field_78804_l.add(new ModelBox(main_r29, 48, 0, -3.2F, -18.775F, -3.225F, 1, 5, 7, 0.0F, false));

			main_r30 = new ModelRenderer(this);
			main_r30.func_78793_a(-15.7136F, 0.5371F, 0.0F);
			main.func_78792_a(main_r30);
			setRotationAngle(main_r30, 0.0F, 0.0F, 1.5708F);
			// 1.5708 rad is 90 degrees, so main_r30 and main_r31 are turned a quarter turn about
			// z.
			main_r30.field_78804_l.add(new ModelBox(main_r30, 48, 52, 3.3746F, -21.0882F, -3.225F, 1, 2, 7, 0.0F, false));

			main_r31 = new ModelRenderer(this);
			main_r31.func_78793_a(-24.4636F, 9.2871F, 0.0F);
			main.func_78792_a(main_r31);
			setRotationAngle(main_r31, 0.0F, 0.0F, 1.5708F);
			main_r31.field_78804_l.add(new ModelBox(main_r31, 50, 12, -5.3754F, -21.0882F, -3.225F, 1, 2, 7, 0.0F, false));

			main_r32 = new ModelRenderer(this);
			main_r32.func_78793_a(-3.4875F, 23.2894F, 0.0F);
			main.func_78792_a(main_r32);
			setRotationAngle(main_r32, 0.0F, 0.0F, 0.2182F);
			main_r32.field_78804_l.add(new ModelBox(main_r32, 68, 60, 1.0F, -19.775F, -3.475F, 1, 6, 2, 0.0F, false));

			main_r33 = new ModelRenderer(this);
			main_r33.func_78793_a(-9.0573F, 22.526F, 0.0F);
			main.func_78792_a(main_r33);
			setRotationAngle(main_r33, 0.0F, 0.0F, 0.5672F);
			main_r33.field_78804_l.add(new ModelBox(main_r33, 62, 69, -2.5F, -16.775F, -3.275F, 1, 2, 2, 0.0F, false));

			left = new ModelRenderer(this);
			// left and right mirror each other: their pivots are at x = 5 and x = -5, and the
			// 4-wide boxes start at -1 and -3, since -(-1 + 4) = -3. Each tree carries three
			// shells inflated by 0.75, 1.0 and 1.2.
			left.func_78793_a(5.0F, 2.0F, 0.0F);
			left.field_78804_l.add(new ModelBox(left, 24, 24, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			left.field_78804_l.add(new ModelBox(left, 0, 32, -1.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
			left.field_78804_l.add(new ModelBox(left, 16, 40, -1.0F, -2.0F, -2.0F, 4, 12, 4, 1.2F, false));

			right = new ModelRenderer(this);
			right.func_78793_a(-5.0F, 2.0F, 0.0F);
			right.field_78804_l.add(new ModelBox(right, 40, 24, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			right.field_78804_l.add(new ModelBox(right, 32, 40, -3.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
			right.field_78804_l.add(new ModelBox(right, 0, 48, -3.0F, -2.0F, -2.0F, 4, 12, 4, 1.2F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// getArmorModel does not call this method; it hands the main, left and right roots to
			// three separate ModelBiped fields instead.
			main.func_78785_a(f5);
			left.func_78785_a(f5);
			right.func_78785_a(f5);
		}

		/**
		 * This is the same overwrite of the three angle fields as in the other two models.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
