/*
 * Registers a sulphur block with its item and model, and in dimension 1 generates rare clustered
 * deposits of the teknology:hematite block with sulphur inside them. Generation picks a centre
 * near the chunk, stacks 3 or 4 layers of ore runs around it, and sizes each hematite run by how
 * close it sits to that centre. Sulphur is placed second and may replace only hematite, so it
 * appears only within hematite generated earlier.
 */
package net.mcreator.teknology.block;

import com.google.common.base.Predicate;

import java.util.Random;
import java.util.function.Supplier;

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
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsTeknologyMod.ModElement.Tag
public class BlockSulphur extends ElementsTeknologyMod.ModElement {

	@GameRegistry.ObjectHolder("teknology:sulphur")
	public static final Block block = null;

	/**
	 * Serves both as the ore placed here and as the only block the sulphur runs may replace.
	 */
	@GameRegistry.ObjectHolder("teknology:hematite")
	public static final Block hematite = null;

	public BlockSulphur(ElementsTeknologyMod instance) {
		super(instance, 1604);
	}

	@Override
	public void initElements() {

		elements.blocks.add((Supplier<Block>) () -> (Block) new BlockCustom().setRegistryName("sulphur"));
		elements.items.add((Supplier<Item>) () -> (Item) new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {

		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("teknology:sulphur", "inventory"));
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
		if (dimID != 1)
			return;

		// Grup rar
		if (random.nextInt(55) != 0)
			return;

		int centerX = chunkX + random.nextInt(16);
		// centerY falls in 20 to 64; centerX and centerZ add 0 to 15 to chunkX and chunkZ.
		int centerY = 20 + random.nextInt(45);
		int centerZ = chunkZ + random.nextInt(16);

		// Număr de straturi pentru vene mai extinse
		int layers = 3 + random.nextInt(2); // 3-4 straturi

		for (int layer = 0; layer < layers; layer++) {
			double radius = 22.0D + random.nextDouble() * 28.0D; // 22 - 50
			int density = 55 + random.nextInt(30); // 55 - 84 vene pe strat

			for (int i = 0; i < density; i++) {
				double angle = random.nextDouble() * Math.PI * 2.0D;
				// Each axis gets its own random share of radius, so points bunch toward the centre
				// and none lies farther than radius from it.
				double distX = Math.cos(angle) * (radius * random.nextDouble());
				double distZ = Math.sin(angle) * (radius * random.nextDouble());

				// The casts truncate toward zero, so offsets of -0.9 and 0.9 both land on the
				// centre column.
				int x = centerX + (int) distX;
				int z = centerZ + (int) distZ;
				// Each layer sits 3 blocks above the previous one, plus a jitter of -3 to 2.
				int y = centerY + layer * 3 + random.nextInt(6) - 3;

				// Poziționare vene mai realistică: mai dense în centru, mai rare la margine
				double dist = Math.sqrt(distX * distX + distZ * distZ);
				double falloff = 1.0D - (dist / radius);
				if (falloff < 0.0D)
					continue;

				// Example: a point halfway out gives falloff 0.5, squared to 0.25, so size is 25 +
				// 17 + 0..14, that is 42 to 56 blocks; at the very centre it reaches 95 to 109.
				falloff *= falloff; // Falloff pătratic pentru mai mult efect de centru

				// Amestec de hematite în centru
				int size = 25 + (int) (falloff * 70) + random.nextInt(15); // 25 - 109 blocuri

				BlockPos pos = new BlockPos(x, y, z);

				// The predicate lets hematite replace only Blocks.field_150377_bs, leaving every
				// other block alone.
				new WorldGenMinable(hematite.func_176223_P(), size, new Predicate<IBlockState>() {
					@Override
					public boolean apply(IBlockState state) {
						return state.func_177230_c() == Blocks.field_150377_bs;
					}
				}).func_180709_b(world, random, pos);

				// Aruncă o sulphur vein ocazională
				if (random.nextFloat() < 0.55F) {
					// Pulls the sulphur spot a tenth of the way back toward the centre: a point 20
					// blocks east gets biasX -2, then a jitter of -2 to 1 is added.
					double biasX = (centerX - x) * 0.1D;
					double biasZ = (centerZ - z) * 0.1D;
					int sx = (int) (x + biasX + random.nextInt(4) - 2);
					int sz = (int) (z + biasZ + random.nextInt(4) - 2);
					int sy = y + random.nextInt(4) - 2;
					int sulphurSize = 22 + random.nextInt(28); // 22 - 49 blocuri

					// Runs after the hematite placement above so that there is hematite for this
					// predicate to replace.
					new WorldGenMinable(block.func_176223_P(), sulphurSize, new Predicate<IBlockState>() {
						@Override
						public boolean apply(IBlockState state) {
							return state.func_177230_c() == hematite;
						}
					}).func_180709_b(world, random, new BlockPos(sx, sy, sz));
				}
			}
		}
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("sulphur");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 1);
			func_149711_c(1.5f);
			func_149752_b(15f);
			func_149715_a(0);
			func_149713_g(255);

			func_149647_a(CreativeTabs.field_78030_b);
		}
	}
}
