// Stand-in for net.minecraft.init (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemSword;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla items the project names, plus an item for each stand-in vanilla block; registered under minecraft: names. */
public class Items {
	public static final Item field_190931_a = block(Blocks.field_150350_a);
	public static final Item field_151032_g = get("arrow", "arrow", new ItemArrow());
	public static final Item field_151045_i = get("diamond", "diamond", new Item());
	public static final Item field_151007_F = get("string", "string", new Item());
	public static final Item field_151103_aS = get("bone", "bone", new Item());
	public static final Item field_151100_aR = get("dye", "dyePowder", new Item().func_77627_a(true).func_77656_e(0));
	public static final Item field_151117_aB = get("milk_bucket", "milk", new Item().func_77642_a(null).func_77625_d(1));
	public static final Item field_151133_ar = get("bucket", "bucket", new Item().func_77625_d(16));
	public static final Item field_151123_aH = get("slime_ball", "slimeball", new Item());
	public static final Item field_151124_az = get("boat", "boat.oak", new Item().func_77625_d(1));
	/**
	 * Eating gives no effects here. Minecraft's golden apple gives regeneration and absorption.
	 */
	public static final Item field_151153_ao = get("golden_apple", "appleGold", new ItemFood(4, 1.2F, false).func_77848_i().func_77627_a(true));
	public static final Item field_151156_bN = get("nether_star", "netherStar", new Item());
	public static final Item field_151069_bo = get("glass_bottle", "glassBottle", new Item());
	/**
	 * This is a plain item, so using it throws nothing. Minecraft's splash potion throws an
	 * EntityPotion.
	 */
	public static final Item field_185155_bH = get("splash_potion", "splash_potion", new Item().func_77625_d(1));
	public static final Item field_190929_cY = get("totem_of_undying", "totem", new Item().func_77625_d(1));
	public static final Item field_151134_bR = get("enchanted_book", "enchantedBook", new Item().func_77625_d(1));
	/**
	 * Every fish kind feeds 2 with 0.1 saturation here. In Minecraft, clownfish and pufferfish
	 * feed 1 and pufferfish also poisons.
	 */
	public static final Item field_151115_aP = get("fish", "fish", new ItemFood(2, 0.1F, false).func_77627_a(true));
	public static final Item field_151048_u = get("diamond_sword", "swordDiamond", new ItemSword(new Item.ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10)));

	static {
		((Item) field_151117_aB).func_77642_a(field_151133_ar);
		for (Block b : ForgeRegistries.BLOCKS.getValuesCollection())
			if (b.getRegistryName() != null && "minecraft".equals(b.getRegistryName().func_110624_b()) && b != Blocks.field_150350_a && b != Blocks.field_150358_i
					&& b != Blocks.field_150355_j && b != Blocks.field_185778_de)
				block(b);
	}

	static void init() {
	}

	private static Item block(Block b) {
		Item existing = ForgeRegistries.ITEMS.getValue(b.getRegistryName());
		if (existing != null)
			return existing;
		Item item = new ItemBlock(b).setRegistryName(b.getRegistryName());
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

	private static Item get(String name, String unlocalized, Item item) {
		item.func_77655_b(unlocalized).setRegistryName("minecraft", name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
