package net.mcreator.teknology.world;

import net.mcreator.teknology.ElementsTeknologyMod;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

// The Starborn Cave dimension (id 7, the id WorldGenStarbornCave populates); entered through
// ProcedureStarbornCavePassRightClickedInAir. No terrain of its own: the provider's default generator;
// its population (WorldGenStarbornCave) is registered here, as BlockSulphurSpike registers its generator.
@ElementsTeknologyMod.ModElement.Tag
public class WorldStarbornCave extends ElementsTeknologyMod.ModElement {
	public static int DIMID = 7;
	public static DimensionType dtype;

	public WorldStarbornCave(ElementsTeknologyMod instance) {
		super(instance, 6020);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (DimensionManager.isDimensionRegistered(DIMID)) {
			DIMID = DimensionManager.getNextFreeDimId();
			System.err.println("Dimension ID for dimension starborn_cave is already registered. Falling back to ID: " + DIMID);
		}
		dtype = DimensionType.register("starborn_cave", "_starborn_cave", DIMID, WorldProviderMod.class, false);
		DimensionManager.registerDimension(DIMID, dtype);
		GameRegistry.registerWorldGenerator(new WorldGenStarbornCave(), 0);
	}

	public static class WorldProviderMod extends WorldProvider {
		@Override
		public DimensionType func_186058_p() {
			return dtype;
		}
	}
}
