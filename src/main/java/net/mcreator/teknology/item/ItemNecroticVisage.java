/*
 * Registers a helmet-only armor piece whose texture and tooltip depend on a string stored in the
 * stack's NBT under NBT_SKIN. initElements creates a custom armor material and queues a
 * CustomArmor for the head slot, and registerModels later binds the inventory model through the
 * injected helmet holder. getArmorTexture and the tooltip both test the same four skin names
 * case-insensitively, so a new skin has to be added to both chains to show up in both places.
 * Values outside those names fall back to the base texture and add no tooltip line.
 */
package net.mcreator.teknology.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.mcreator.teknology.creativetab.TabTeknology;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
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
public class ItemNecroticVisage extends ElementsTeknologyMod.ModElement {
	/**
	 * Null until Forge injects the item registered as teknology:necrotic_visagehelmet, which is
	 * the registry name set in initElements.
	 */
	@GameRegistry.ObjectHolder("teknology:necrotic_visagehelmet")
	public static final Item helmet = null;
	
	// NBT key for skin
	public static final String NBT_SKIN = "Skin";
	
	public ItemNecroticVisage(ElementsTeknologyMod instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		// Forge's EnumHelper.addArmorMaterial takes name, texture prefix, durability factor,
		// per-slot reduction array, enchantability, equip sound and toughness; the reduction array
		// is indexed feet, legs, chest, head, so only the head slot gets the 56.
		ItemArmor.ArmorMaterial enuma = EnumHelper.addArmorMaterial("NECROTIC_VISAGE", "teknology:necrotic_visage", 0, new int[]{0, 0, 0, 56}, 64, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 28f);
		// The material is created once here and captured by the supplier, so every constructed
		// helmet shares it; render index 0 and EntityEquipmentSlot.HEAD tie the piece to the head
		// slot.
		elements.items.add(() -> new CustomArmor(enuma, 0, EntityEquipmentSlot.HEAD).func_77655_b("necrotic_visagehelmet").setRegistryName("necrotic_visagehelmet").func_77637_a(TabTeknology.tab));
	}

	public static class CustomArmor extends ItemArmor {
		public CustomArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
			super(materialIn, renderIndexIn, equipmentSlotIn);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
			String base = "teknology:textures/models/armor/necrotic_visage_layer_1.png";
			// The tag is read only when func_77942_o passes; a value such as "VOID_STAR" matches
			// "void_star" through equalsIgnoreCase and selects that texture, while any value not
			// listed falls through to base.
			if (stack.func_77942_o()) {
				String skin = stack.func_77978_p().func_74779_i(NBT_SKIN);
				if ("vectorite".equalsIgnoreCase(skin)) {
					return "teknology:textures/models/armor/necrotic_visage_vectorite_layer_1.png";
				} else if ("void_star".equalsIgnoreCase(skin)) {
					return "teknology:textures/models/armor/necrotic_visage_void_star_layer_1.png";
				} else if ("tempest".equalsIgnoreCase(skin)) {
					return "teknology:textures/models/armor/necrotic_visage_tempest_layer_1.png";
				} else if ("luminara".equalsIgnoreCase(skin)) {
					return "teknology:textures/models/armor/necrotic_visage_luminara_layer_1.png";
				}
			}
			return base;
		}

		/**
		 * Marked client-only, so this tooltip method is stripped from a dedicated server and must
		 * not be reached from common code.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public void func_77624_a(ItemStack itemstack, @Nullable World world, List<String> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add("§6[Ability: Necrotic Infusion §e§lPASSIVE§r§6]");
			list.add("Grants §c+100% §7Magic Damage, and attacks inflict §8Wither§7 V for 5 Seconds.");
			// Show skin in tooltip (except for base skin)
			if (itemstack.func_77942_o()) {
				// Matching mirrors getArmorTexture, so the skin named here is the one that changes
				// the texture; the display labels are separate literals and must be edited
				// alongside it.
				String skin = itemstack.func_77978_p().func_74779_i(NBT_SKIN);
				if ("vectorite".equalsIgnoreCase(skin)) list.add("Skin: §fVectorite");
				else if ("void_star".equalsIgnoreCase(skin)) list.add("Skin: §dVoid Star");
				else if ("tempest".equalsIgnoreCase(skin)) list.add("Skin: §bTempest");
				else if ("luminara".equalsIgnoreCase(skin)) list.add("Skin: §dLuminara");
			}
		}

		@Override
		public int func_77619_b() {
			return 20;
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
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds through the helmet holder, so it depends on the registry name in initElements
		// matching teknology:necrotic_visagehelmet.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("teknology:necrotic_visagehelmet", "inventory"));
	}
}
