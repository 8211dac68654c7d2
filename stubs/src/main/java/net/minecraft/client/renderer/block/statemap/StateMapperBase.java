// Stand-in for Minecraft 1.12.2 client: only the members Teknology calls.
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper {
	// The block's default state is mapped (the host keeps no full state list).
	@Override
	public Map<IBlockState, ModelResourceLocation> func_178130_a(Block block) {
		Map<IBlockState, ModelResourceLocation> map = new LinkedHashMap<IBlockState, ModelResourceLocation>();
		IBlockState state = block.func_176223_P();
		map.put(state, this.func_178132_a(state));
		return map;
	}

	protected abstract ModelResourceLocation func_178132_a(IBlockState state);
}
