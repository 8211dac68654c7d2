// Stand-in for net.minecraft.enchantment (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public enum EnumEnchantmentType {
	ALL, ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, FISHING_ROD, BREAKABLE, BOW, WEARABLE;

	public boolean func_77557_a(Item item) {
		switch (this) {
		case ALL:
			// Every item passes here; Minecraft's ALL accepts an item only when some other type
			// accepts it.
			return true;
		case ARMOR:
			return item instanceof ItemArmor;
		case ARMOR_FEET:
			return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.FEET;
		case ARMOR_LEGS:
			return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.LEGS;
		case ARMOR_CHEST:
			return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.CHEST;
		case ARMOR_HEAD:
			return item instanceof ItemArmor && ((ItemArmor) item).field_77881_a == EntityEquipmentSlot.HEAD;
		case WEAPON:
			return item instanceof ItemSword;
		case DIGGER:
			return item instanceof ItemTool;
		case FISHING_ROD:
			return item instanceof ItemFishingRod;
		case BREAKABLE:
			return item.func_77645_m();
		case BOW:
			return item instanceof ItemBow;
		case WEARABLE:
			// Only armor counts here; Minecraft also accepts elytra, mob heads and pumpkins.
			return item instanceof ItemArmor;
		default:
			return false;
		}
	}
}
