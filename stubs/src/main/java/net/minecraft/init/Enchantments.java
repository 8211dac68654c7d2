// Stand-in for net.minecraft.init (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla enchantments the project names, registered under their minecraft: names with their saved numeric ids. */
public class Enchantments {
	/**
	 * Every entry gets the main-hand slot only. Minecraft's unbreaking, for instance, covers all
	 * equipment slots.
	 */
	private static final EntityEquipmentSlot[] HAND = {EntityEquipmentSlot.MAINHAND};
	public static final Enchantment field_185304_p = get(21, "looting", "lootBonus", Enchantment.Rarity.RARE, EnumEnchantmentType.WEAPON, 3);
	public static final Enchantment field_185305_q = get(32, "efficiency", "digging", Enchantment.Rarity.COMMON, EnumEnchantmentType.DIGGER, 5);
	public static final Enchantment field_185307_s = get(34, "unbreaking", "durability", Enchantment.Rarity.UNCOMMON, EnumEnchantmentType.BREAKABLE, 3);
	public static final Enchantment field_185308_t = get(35, "fortune", "lootBonusDigger", Enchantment.Rarity.RARE, EnumEnchantmentType.DIGGER, 3);
	public static final Enchantment field_185309_u = get(48, "power", "arrowDamage", Enchantment.Rarity.COMMON, EnumEnchantmentType.BOW, 5);
	public static final Enchantment field_185310_v = get(49, "punch", "arrowKnockback", Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, 2);
	public static final Enchantment field_185311_w = get(50, "flame", "arrowFire", Enchantment.Rarity.RARE, EnumEnchantmentType.BOW, 1);
	public static final Enchantment field_185312_x = get(51, "infinity", "arrowInfinite", Enchantment.Rarity.VERY_RARE, EnumEnchantmentType.BOW, 1);
	public static final Enchantment field_151370_z = get(61, "luck_of_the_sea", "lootBonusFishing", Enchantment.Rarity.RARE, EnumEnchantmentType.FISHING_ROD, 3);
	public static final Enchantment field_151369_A = get(62, "lure", "fishingSpeed", Enchantment.Rarity.RARE, EnumEnchantmentType.FISHING_ROD, 3);

	static void init() {
	}

	private static Enchantment get(int id, String name, String key, Enchantment.Rarity rarity, EnumEnchantmentType type, int maxLevel) {
		Enchantment e = new VanillaEnchantment(rarity, type, maxLevel).func_77322_b(key).setRegistryName("minecraft", name);
		ForgeRegistries.ENCHANTMENTS.register(e);
		Enchantment.registerVanillaId(id, e);
		return e;
	}

	/**
	 * Only the maximum level is set. Minecraft's own enchantment classes also set their enchanting
	 * cost ranges and the enchantments they exclude.
	 */
	private static class VanillaEnchantment extends Enchantment {
		private final int maxLevel;

		VanillaEnchantment(Enchantment.Rarity rarity, EnumEnchantmentType type, int maxLevel) {
			super(rarity, type, HAND);
			this.maxLevel = maxLevel;
		}

		@Override
		public int func_77325_b() {
			return maxLevel;
		}
	}
}
