/*
 * Registers an orange sandstone block, its ItemBlock and inventory model, and generates it as
 * ore-like veins. Generation runs only for dimension 0, and only when the biome sampled near the
 * chunk's centre has the SANDY type. It then places six veins of size 28 at random x, z within the
 * chunk and y from 48 to 55. Each vein replaces only blocks that match one of the two vanilla
 * blocks named in the predicate.
 */
package net.mcreator.teknology.block;

import java.util.Random;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockOrangeSandstone extends ElementsTeknologyMod.ModElement {
	/**
	 * Null until Forge injects the registered block; generateWorld also reads it, so it must be
	 * injected before any world generation.
	 */
	@GameRegistry.ObjectHolder("teknology:orange_sandstone")
	public static final Block block = null;

	public BlockOrangeSandstone(ElementsTeknologyMod instance) {
		super(instance, 634);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("orange_sandstone"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("teknology:orange_sandstone", "inventory"));
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
		if (dimID == 0) {
			// The biome is sampled once per chunk at offset 8 on both axes and y 64. For example,
			// chunkX 32 and chunkZ 16 give the point (40, 64, 24).
			BlockPos pos = new BlockPos(chunkX + 8, 64, chunkZ + 8);
			// If the sampled biome lacks the SANDY type, the chunk gets no veins at all.
			if (!BiomeDictionary.hasType(world.func_180494_b(pos), BiomeDictionary.Type.SANDY))
				return;

			// k counts down from 6 to 1, so exactly six vein attempts are made.
			int k = 6;
			while (k > 0) {
				k--;
				// The offset 0..15 keeps each vein origin inside the 16-wide span starting at
				// chunkX; the same holds for z.
				int x = chunkX + random.nextInt(16);
				// nextInt(8) yields 0..7, so the vein origin's y is 48 to 55 inclusive.
				int y = 48 + random.nextInt(8);
				int z = chunkZ + random.nextInt(16);
				(new WorldGenMinable(block.func_176223_P(), 28, (IBlockState state) -> (state.func_177230_c() == Blocks.field_150322_A || state.func_177230_c() == Blocks.field_150348_b))).func_180709_b(world, random, new BlockPos(x, y, z));
			}
		}

	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("orange_sandstone");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			// Uses 0.8 for both values, where the hematite blocks use 1.5 and 15.
			func_149711_c(0.8F);
			func_149752_b(0.8F);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
		}
	}
}
