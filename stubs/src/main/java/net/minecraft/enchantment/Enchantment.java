// Stand-in for net.minecraft.enchantment (Minecraft 1.12.2 / Forge 14.23): only the members Teknology calls.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment> {
	private static final Map<Integer, Enchantment> VANILLA_IDS = new HashMap<>();
	private static final Map<Enchantment, Integer> IDS = new HashMap<>();

	private final EntityEquipmentSlot[] applicableEquipmentTypes;
	private final Rarity rarity;
	public EnumEnchantmentType field_77351_y;
	protected String field_77350_z;

	protected Enchantment(Rarity rarityIn, EnumEnchantmentType typeIn, EntityEquipmentSlot[] slots) {
		this.rarity = rarityIn;
		this.field_77351_y = typeIn;
		this.applicableEquipmentTypes = slots;
	}

	/** Stand-in for the numeric ids vanilla enchantments are saved under (called by net.minecraft.init.Enchantments). */
	public static void registerVanillaId(int id, Enchantment e) {
		VANILLA_IDS.put(id, e);
		IDS.put(e, id);
	}

	public static Enchantment func_185262_c(int id) {
		net.minecraft.init.Bootstrap.func_151354_b();
		Enchantment e = VANILLA_IDS.get(id);
		// Ids of 256 and up map onto Forge registry ids minus 256 only in this stub; Minecraft
		// looks every id up in one registry.
		if (e == null && id >= 256)
			e = ((ForgeRegistry<Enchantment>) ForgeRegistries.ENCHANTMENTS).getValue(id - 256);
		return e;
	}

	public static int func_185258_b(Enchantment e) {
		Integer id = IDS.get(e);
		if (id != null)
			return id;
		int i = ((ForgeRegistry<Enchantment>) ForgeRegistries.ENCHANTMENTS).getID(e);
		return i < 0 ? -1 : i + 256;
	}

	public int func_77325_b() {
		return 1;
	}

	public Enchantment func_77322_b(String name) {
		this.field_77350_z = name;
		return this;
	}

	public String func_77320_a() {
		return "enchantment." + field_77350_z;
	}

	public String func_77316_c(int level) {
		// Gives the raw key plus a Roman numeral, untranslated; Minecraft translates both and
		// colours curses red.
		String s = func_77320_a();
		return level == 1 && func_77325_b() == 1 ? s : s + " " + roman(level);
	}

	private static String roman(int level) {
		String[] r = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
		return level > 0 && level < r.length ? r[level] : "enchantment.level." + level;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return field_77351_y != null && field_77351_y.func_77557_a(stack.func_77973_b());
	}

	public EntityEquipmentSlot[] slots() {
		return applicableEquipmentTypes;
	}

	@Override
	public String toString() {
		return "Enchantment[" + getRegistryName() + "]";
	}

	public static enum Rarity {
		COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

		private final int weight;

		Rarity(int weight) {
			this.weight = weight;
		}
	}
}
