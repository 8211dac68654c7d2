// Stand-in for Minecraft 1.12.2: only the members Teknology calls.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;


public class BlockStateContainer {
	private final Block block;
	private final ImmutableSortedMap<String, IProperty<?>> properties;
	private final ImmutableList<IBlockState> validStates;

	public BlockStateContainer(Block blockIn, IProperty<?>... props) {
		this.block = blockIn;
		Map<String, IProperty<?>> map = new LinkedHashMap<>();
		for (IProperty<?> p : props) {
			// Only duplicate names are checked; Minecraft also throws for property or value names
			// outside lowercase letters, digits and underscores, and for a property with fewer
			// than two allowed values.
			if (map.containsKey(p.func_177701_a())) throw new IllegalArgumentException("duplicate property " + p.func_177701_a() + " for " + blockIn);
			map.put(p.func_177701_a(), p);
		}
		this.properties = ImmutableSortedMap.copyOf(map);

		List<IProperty<?>> order = new ArrayList<>(properties.values());
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
		for (IProperty<?> p : order) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> c : combos)
				for (Comparable<?> v : p.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(c);
					m.put(p, v);
					next.add(m);
				}
			combos = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> all = new LinkedHashMap<>();
		ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
		for (Map<IProperty<?>, Comparable<?>> c : combos) {
			StateImplementation s = new StateImplementation(blockIn, ImmutableMap.copyOf(c));
			all.put(c, s);
			states.add(s);
		}
		for (StateImplementation s : all.values()) s.buildTable(all);
		this.validStates = states.build();
	}

	public ImmutableList<IBlockState> func_177619_a() { return validStates; }

	public IBlockState func_177621_b() { return validStates.get(0); }

	public String toString() { return "BlockStateContainer{block=" + block + ", properties=" + properties.keySet() + "}"; }

	public static class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> values;
		private final Map<IProperty<?>, Map<Comparable<?>, IBlockState>> table = new LinkedHashMap<>();

		protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
			this.block = block;
			this.values = values;
		}

		void buildTable(Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> all) {
			for (IProperty<?> p : values.keySet()) {
				Map<Comparable<?>, IBlockState> row = new LinkedHashMap<>();
				for (Comparable<?> v : p.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> key = new LinkedHashMap<>(values);
					key.put(p, v);
					row.put(v, all.get(key));
				}
				table.put(p, row);
			}
		}

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			Comparable<?> v = values.get(property);
			if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
			return (T) property.func_177699_b().cast(v);
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Map<Comparable<?>, IBlockState> row = table.get(property);
			if (row == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
			IBlockState s = row.get(value);
			if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName() + ", it is not an allowed value");
			return s;
		}

		public Block func_177230_c() { return block; }

		public Material func_185904_a() { return block.func_149688_o(this); }
		public boolean func_185913_b() { return block.func_149730_j(this); }
		public boolean func_185917_h() { return block.func_149686_d(this); }
		public boolean func_185914_p() { return block.func_149662_c(this); }
		public boolean func_185896_q() { return block.func_185481_k(this); }
		public int func_185906_d() { return block.func_149750_m(this); }
		public IBlockState func_185907_a(Rotation rot) { return block.func_185499_a(this, rot); }
		public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return block.func_185496_a(this, world, pos); }
		public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return block.func_180646_a(this, world, pos); }
		public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }
		public void func_189546_a(World world, BlockPos pos, Block from, BlockPos fromPos) { block.func_189540_a(this, world, pos, from, fromPos); }
		public boolean func_189547_a(World world, BlockPos pos, int id, int param) { return block.func_189539_a(this, world, pos, id, param); }
		public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.isSideSolid(this, world, pos, side); }
		public int getLightValue(IBlockAccess world, BlockPos pos) { return block.getLightValue(this, world, pos); }

		@SuppressWarnings({"unchecked", "rawtypes"})
		private static String valueName(IProperty property, Comparable value) { return property.func_177702_a(value); }

		public String toString() {
			StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
			if (!values.isEmpty()) {
				sb.append('[');
				boolean first = true;
				for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
					if (!first) sb.append(',');
					first = false;
					sb.append(e.getKey().func_177701_a()).append('=').append(valueName(e.getKey(), e.getValue()));
				}
				sb.append(']');
			}
			return sb.toString();
		}
	}
}
