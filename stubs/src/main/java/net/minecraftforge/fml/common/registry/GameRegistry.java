// Stand-in for Forge 14.23 (Minecraft 1.12.2) registries: only the members Teknology calls.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.TYPE, ElementType.FIELD})
	public @interface ObjectHolder {
		String value();
	}

	private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
	private static final Map<IWorldGenerator, Integer> worldGeneratorIndex = new LinkedHashMap<>();
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<>();
	private static final Map<ResourceLocation, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<>();

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		if (worldGeneratorIndex.containsKey(generator))
			return;
		worldGeneratorIndex.put(generator, modGenerationWeight);
		worldGenerators.add(generator);
		Collections.sort(worldGenerators, (a, b) -> Integer.compare(worldGeneratorIndex.get(a), worldGeneratorIndex.get(b)));
	}

	/** Runs every registered world generator for a chunk, with Forge's per-chunk seed. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		long worldSeed = world.func_72905_C();
		Random fmlRandom = new Random(worldSeed);
		long xSeed = fmlRandom.nextLong() >> 2 + 1L;
		long zSeed = fmlRandom.nextLong() >> 2 + 1L;
		long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ worldSeed;
		for (IWorldGenerator generator : new ArrayList<>(worldGenerators)) {
			fmlRandom.setSeed(chunkSeed);
			generator.generate(fmlRandom, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}

	public static List<IWorldGenerator> getWorldGenerators() {
		return Collections.unmodifiableList(worldGenerators);
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		fuelHandlers.add(handler);
	}

	public static int getFuelValue(ItemStack itemStack) {
		int fuelValue = 0;
		for (IFuelHandler handler : fuelHandlers)
			fuelValue = Math.max(fuelValue, handler.getBurnTime(itemStack));
		return fuelValue;
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
		registerTileEntity(tileEntityClass, new ResourceLocation(key));
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
		// Only the local map is filled; Forge's method also registers the class with TileEntity's
		// own id registry, which this stub leaves untouched.
		tileEntities.put(key, tileEntityClass);
	}

	/** Stand-in: the tile entity classes registered by id. */
	public static Map<ResourceLocation, Class<? extends TileEntity>> getTileEntities() {
		return Collections.unmodifiableMap(tileEntities);
	}
}
