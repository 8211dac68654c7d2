/*
 * Builds a four-piece armor set that shares one TEKNIUM_SUIT material. initElements creates the
 * material once and queues one supplier per slot, and Forge object holders expose the registered
 * pieces as helmet, body, legs and boots for registerModels. ArmorCustom reads an optional skin
 * string from the stack's tag to choose textures and tooltip lines, and on every armor tick it
 * hands off to a procedure for its slot. ModelTeknium_Suit_Chest supplies the body and arm
 * geometry that getArmorModel grafts onto a fresh biped model.
 */
package net.mcreator.teknology.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.mcreator.teknology.procedure.ProcedureTekniumSuitBodyTickEvent;
import net.mcreator.teknology.procedure.ProcedureTekniumSuitBootsTickEvent;
import net.mcreator.teknology.procedure.ProcedureTekniumSuitHelmetTickEvent;
import net.mcreator.teknology.procedure.ProcedureTekniumSuitLeggingsTickEvent;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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
public class ItemTekniumSuit extends ElementsTeknologyMod.ModElement {
	@GameRegistry.ObjectHolder("teknology:teknium_suithelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("teknology:teknium_suitbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("teknology:teknium_suitlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("teknology:teknium_suitboots")
	public static final Item boots = null;
	// Constant for Skin variant NBT tag
	public static final String NBT_SKIN = "teknium_skin";

	public ItemTekniumSuit(ElementsTeknologyMod instance) {
		super(instance, 568);
	}

	@Override
	public void initElements() {
		// Durability 1024, reductions indexed by slot index (feet, legs, chest, head, so boots 64,
		// chestplate 72), enchantability 64 and toughness 32; all four suppliers capture this
		// single enuma.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("TEKNIUM_SUIT", "teknology:teknium_suit", 1024, new int[]{64, 72, 72, 64}, 64,
				(SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 32F);
		// Each registry name must equal the path of its object holder above, or that field stays
		// null and registerModels has nothing to bind.
		elements.items.add(() -> new ItemTekniumSuit.ArmorCustom(enuma, EntityEquipmentSlot.HEAD).func_77655_b("teknium_suithelmet")
				.setRegistryName("teknium_suithelmet").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemTekniumSuit.ArmorCustom(enuma, EntityEquipmentSlot.CHEST).func_77655_b("teknium_suitbody")
				.setRegistryName("teknium_suitbody").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemTekniumSuit.ArmorCustom(enuma, EntityEquipmentSlot.LEGS).func_77655_b("teknium_suitlegs")
				.setRegistryName("teknium_suitlegs").func_77637_a(TabTeknology.tab));
		elements.items.add(() -> new ItemTekniumSuit.ArmorCustom(enuma, EntityEquipmentSlot.FEET).func_77655_b("teknium_suitboots")
				.setRegistryName("teknium_suitboots").func_77637_a(TabTeknology.tab));
	}

	public static class ArmorCustom extends ItemArmor {
		public ArmorCustom(ItemArmor.ArmorMaterial enuma, EntityEquipmentSlot slot) {
			super(enuma, 0, slot);
		}

		public int func_77619_b() {
			// Constant 16, independent of the enchantability of 64 given to the material.
			return 16;
		}

		public boolean func_77616_k(ItemStack stack) {
			return true;
		}
		
		public boolean func_77645_m() {
			return false;
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			String skin = "";
			// Without a tag the skin stays empty; any value other than blackhole or silver
			// likewise falls through to the default texture.
			if (stack.func_77942_o()) {
				skin = stack.func_77978_p().func_74779_i(NBT_SKIN);
			}

			// Only the chest uses a texture outside models/armor, paired with the custom chest
			// model. Other slots pick layer 2 for LEGS and layer 1 otherwise, so silver boots
			// resolve to teknium_suit_silver_layer_1.png and silver leggings to
			// teknium_suit_silver_layer_2.png.
			if (slot == EntityEquipmentSlot.CHEST) {
				if ("blackhole".equals(skin)) {
					return "teknology:textures/teknium_suit_chest_blackhole.png";
				} else if ("silver".equals(skin)) {
					return "teknology:textures/teknium_suit_chest_silver.png";
				}
				return "teknology:textures/teknium_suit_chest.png";
			} else {
				if ("blackhole".equals(skin)) {
					return "teknology:textures/models/armor/teknium_suit_blackhole_layer_" + (slot == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png";
				} else if ("silver".equals(skin)) {
					return "teknology:textures/models/armor/teknium_suit_silver_layer_" + (slot == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png";
				}
				return "teknology:textures/models/armor/teknium_suit_layer_" + (slot == EntityEquipmentSlot.LEGS ? "2" : "1") + ".png";
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public net.minecraft.client.model.ModelBiped getArmorModel(EntityLivingBase livingEntity, ItemStack itemStack, EntityEquipmentSlot armorSlot,
				net.minecraft.client.model.ModelBiped _default) {
			// The chest gets a new biped carrying the custom body and arm parts, copying the
			// wearer's sneaking, riding and child state so the pose matches; other slots return
			// null, which Forge treats as the default armor model.
			if (armorSlot == EntityEquipmentSlot.CHEST) {
				net.minecraft.client.model.ModelBiped armorModel = new net.minecraft.client.model.ModelBiped();
				armorModel.field_78115_e = new ModelTeknium_Suit_Chest().main;
				armorModel.field_178724_i = new ModelTeknium_Suit_Chest().left;
				armorModel.field_178723_h = new ModelTeknium_Suit_Chest().right;
				armorModel.field_78117_n = livingEntity.func_70093_af();
				armorModel.field_78093_q = livingEntity.func_184218_aH();
				armorModel.field_78091_s = livingEntity.func_70631_g_();
				return armorModel;
			}
			return null;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// Base lines come first, then a skin line only for a recognised skin, then the two
			// ability lines every piece shows.
			super.func_77624_a(itemstack, world, list, flag);

			String skin = "";
			if (itemstack.func_77942_o()) {
				skin = itemstack.func_77978_p().func_74779_i(NBT_SKIN);
			}

			if ("blackhole".equals(skin)) {
				list.add("§7Skin: §6Blackhole");
			} else if ("silver".equals(skin)) {
				list.add("§7Skin: §fSilver");
			}

			list.add("§6[Ability: Antigravity §e§lPASSIVE§r§6]");
			list.add("10% more jump height per-piece worn.");
		}

		@Override
		public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Switches on this item's own slot, so each worn piece runs only its slot's
				// procedure, passing the wearer under the entity key.
				switch (field_77881_a) {
				case HEAD:
					ProcedureTekniumSuitHelmetTickEvent.executeProcedure($_dependencies);
					break;
				case CHEST:
					ProcedureTekniumSuitBodyTickEvent.executeProcedure($_dependencies);
					break;
				case LEGS:
					ProcedureTekniumSuitLeggingsTickEvent.executeProcedure($_dependencies);
					break;
				case FEET:
					ProcedureTekniumSuitBootsTickEvent.executeProcedure($_dependencies);
					break;
				default:
					break;
				}
			}
		}
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of each piece to its inventory variant, relying on the object holders
		// having been filled after item registration.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:teknium_suithelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("teknology:teknium_suitbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("teknology:teknium_suitlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("teknology:teknium_suitboots", "inventory"));
	}
	// Chest piece model: body plus both arms
	public static class ModelTeknium_Suit_Chest extends ModelBase {
		public final ModelRenderer main;
		public final ModelRenderer left;
		public final ModelRenderer right;

		public ModelTeknium_Suit_Chest() {
			// On the 64x64 sheet, the body boxes take UVs (0,0) and (0,16), the left arm (24,0)
			// and (24,16), the right arm (0,32) and (16,32).
			field_78090_t = 64;
			field_78089_u = 64;
			main = new ModelRenderer(this);
			main.func_78793_a(0.0F, 0.0F, 0.0F);
			// Two 8x12x4 boxes from one origin, inflated by 0.75 and 1.0, so the outer shell sits
			// just beyond the inner one.
			main.field_78804_l.add(new ModelBox(main, 0, 0, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.75F, false));
			main.field_78804_l.add(new ModelBox(main, 0, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 1.0F, false));
			left = new ModelRenderer(this);
			// Pivots sit at x = 5 and x = -5; boxes start at x = -1 and -3, so the left arm spans
			// x 4 to 8 and the right arm mirrors it from -8 to -4.
			left.func_78793_a(5.0F, 2.0F, 0.0F);
			left.field_78804_l.add(new ModelBox(left, 24, 0, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			left.field_78804_l.add(new ModelBox(left, 24, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
			right = new ModelRenderer(this);
			right.func_78793_a(-5.0F, 2.0F, 0.0F);
			right.field_78804_l.add(new ModelBox(right, 0, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.75F, false));
			right.field_78804_l.add(new ModelBox(right, 16, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 1.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws all three parts at the scale given as the last argument; the other arguments
			// are ignored.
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
