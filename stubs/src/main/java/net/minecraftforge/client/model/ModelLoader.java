// Stand-in for Forge 14.23 (Minecraft 1.12.2) client: only the members Teknology calls.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

// Nothing is baked: what the mod asks for is recorded so it can be looked up.
public class ModelLoader extends ModelBakery {
	public static final Map<String, ModelResourceLocation> CUSTOM_MODELS = new LinkedHashMap<String, ModelResourceLocation>();
	public static final Map<Block, IStateMapper> STATE_MAPPERS = new LinkedHashMap<Block, IStateMapper>();
	public static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new LinkedHashMap<Item, ItemMeshDefinition>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		CUSTOM_MODELS.put(key(item, metadata), model);
	}

	public static void setCustomStateMapper(Block block, IStateMapper mapper) {
		STATE_MAPPERS.put(block, mapper);
	}

	public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
		MESH_DEFINITIONS.put(item, meshDefinition);
	}

	// Host lookup: the model set for an item and metadata (null when none).
	public static ModelResourceLocation getModel(Item item, int metadata) {
		return CUSTOM_MODELS.get(key(item, metadata));
	}

	private static String key(Item item, int metadata) {
		return System.identityHashCode(item) + ":" + metadata;
	}
}
