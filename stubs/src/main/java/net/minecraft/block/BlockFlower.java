// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public abstract class BlockFlower extends BlockBush {
	protected PropertyEnum<EnumFlowerType> field_176496_a;

	protected BlockFlower() {
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(this.func_176494_l(),
				this.func_176495_j() == EnumFlowerColor.RED ? EnumFlowerType.POPPY : EnumFlowerType.DANDELION));
	}

	public abstract EnumFlowerColor func_176495_j();

	public IProperty<EnumFlowerType> func_176494_l() {
		if (this.field_176496_a == null) {
			this.field_176496_a = PropertyEnum.func_177708_a("type", EnumFlowerType.class, new Predicate<EnumFlowerType>() {
				public boolean apply(EnumFlowerType t) { return t.func_176964_a() == BlockFlower.this.func_176495_j(); }
			});
		}
		return this.field_176496_a;
	}

	public int func_180651_a(IBlockState state) { return state.func_177229_b(this.func_176494_l()).func_176968_b(); }

	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(this.func_176494_l(), EnumFlowerType.func_176967_a(this.func_176495_j(), meta)); }

	public int func_176201_c(IBlockState state) { return state.func_177229_b(this.func_176494_l()).func_176968_b(); }

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[]{this.func_176494_l()}); }

	public enum EnumFlowerColor { YELLOW, RED }

	public enum EnumFlowerType implements IStringSerializable {
		DANDELION(EnumFlowerColor.YELLOW, 0, "dandelion"), POPPY(EnumFlowerColor.RED, 0, "poppy"), BLUE_ORCHID(EnumFlowerColor.RED, 1, "blue_orchid"),
		ALLIUM(EnumFlowerColor.RED, 2, "allium"), HOUSTONIA(EnumFlowerColor.RED, 3, "houstonia"), RED_TULIP(EnumFlowerColor.RED, 4, "red_tulip"),
		ORANGE_TULIP(EnumFlowerColor.RED, 5, "orange_tulip"), WHITE_TULIP(EnumFlowerColor.RED, 6, "white_tulip"), PINK_TULIP(EnumFlowerColor.RED, 7, "pink_tulip"),
		OXEYE_DAISY(EnumFlowerColor.RED, 8, "oxeye_daisy");

		private final EnumFlowerColor color;
		private final int meta;
		private final String name;

		EnumFlowerType(EnumFlowerColor color, int meta, String name) {
			this.color = color;
			this.meta = meta;
			this.name = name;
		}

		public EnumFlowerColor func_176964_a() { return color; }
		public int func_176968_b() { return meta; }
		public String func_176610_l() { return name; }
		public String toString() { return name; }

		public static EnumFlowerType func_176967_a(EnumFlowerColor color, int meta) {
			EnumFlowerType[] types = func_176966_a(color);
			return types[meta < 0 || meta >= types.length ? 0 : meta];
		}

		public static EnumFlowerType[] func_176966_a(EnumFlowerColor color) {
			List<EnumFlowerType> out = new ArrayList<>();
			for (EnumFlowerType t : values()) if (t.color == color) out.add(t);
			return out.toArray(new EnumFlowerType[0]);
		}
	}
}
