// Stand-in for net.minecraft.init (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The vanilla blocks the project names; each is a plain stand-in block registered under its minecraft: name. */
public class Blocks {
	/**
	 * Like every entry but the cauldron, air is a plain Block of its material here. Minecraft uses
	 * dedicated classes such as BlockAir and BlockChest, so their behaviour is absent.
	 */
	public static final Block field_150350_a = get("air", "air", new Block(Material.field_151579_a));
	public static final Block field_150348_b = get("stone", "stone", new Block(Material.field_151576_e));
	public static final Block field_150346_d = get("dirt", "dirt", new Block(Material.field_151578_c));
	public static final Block field_150344_f = get("planks", "wood", new Block(Material.field_151575_d));
	/**
	 * Both water blocks are plain blocks of the water material with no flow or level state, unlike
	 * Minecraft's liquid blocks.
	 */
	public static final Block field_150358_i = get("flowing_water", "water", new Block(Material.field_151586_h));
	public static final Block field_150355_j = get("water", "water", new Block(Material.field_151586_h));
	public static final Block field_150364_r = get("log", "log", new Block(Material.field_151575_d));
	public static final Block field_150363_s = get("log2", "log", new Block(Material.field_151575_d));
	public static final Block field_150340_R = get("gold_block", "blockGold", new Block(Material.field_151573_f));
	public static final Block field_150484_ah = get("diamond_block", "blockDiamond", new Block(Material.field_151573_f));
	public static final Block field_150451_bX = get("redstone_block", "blockRedstone", new Block(Material.field_151573_f));
	public static final Block field_150322_A = get("sandstone", "sandStone", new Block(Material.field_151576_e));
	public static final Block field_150342_X = get("bookshelf", "bookshelf", new Block(Material.field_151575_d));
	public static final Block field_150486_ae = get("chest", "chest", new Block(Material.field_151575_d));
	public static final Block field_150471_bO = get("wooden_button", "button", new Block(Material.field_151594_q));
	public static final Block field_150468_ap = get("ladder", "ladder", new Block(Material.field_151594_q));
	public static final Block field_150452_aw = get("wooden_pressure_plate", "pressurePlateWood", new Block(Material.field_151575_d));
	public static final Block field_150440_ba = get("melon_block", "melon", new Block(Material.field_151585_k));
	public static final Block field_150423_aK = get("pumpkin", "pumpkin", new Block(Material.field_151585_k));
	public static final Block field_150428_aP = get("lit_pumpkin", "litpumpkin", new Block(Material.field_151585_k));
	public static final Block field_150424_aL = get("netherrack", "hellrock", new Block(Material.field_151576_e));
	public static final Block field_150421_aI = get("jukebox", "jukebox", new Block(Material.field_151575_d));
	public static final Block field_150383_bp = get("cauldron", "cauldron", new BlockCauldron());
	public static final Block field_150377_bs = get("end_stone", "whiteStone", new Block(Material.field_151576_e));
	public static final Block field_185778_de = get("frosted_ice", "frostedIce", new Block(Material.field_151588_w));
	public static final Block field_189877_df = get("magma", "magma", new Block(Material.field_151576_e));

	static void init() {
	}

	private static Block get(String name, String unlocalized, Block block) {
		block.func_149663_c(unlocalized).setRegistryName("minecraft", name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
