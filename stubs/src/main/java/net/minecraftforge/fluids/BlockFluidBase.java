// Stand-in for Forge 14.23 (Minecraft 1.12.2): only the members Teknology calls.
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public abstract class BlockFluidBase extends Block {
	public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);

	protected int quantaPerBlock = 8;
	protected float quantaPerBlockFloat = 8F;
	protected int density = 1;
	protected int densityDir = -1;
	protected int temperature = 295;
	protected int tickRate = 20;
	protected final String fluidName;
	protected final Fluid definedFluid;

	public BlockFluidBase(Fluid fluid, Material material) {
		super(material);
		this.func_149675_a(true);
		this.fluidName = fluid.getName();
		this.density = fluid.getDensity();
		this.temperature = fluid.getTemperature();
		this.field_149784_t = fluid.getLuminosity();
		this.tickRate = fluid.getViscosity() / 200;
		this.densityDir = fluid.getDensity() > 0 ? -1 : 1;
		fluid.setBlock(this);
		this.definedFluid = fluid;
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LEVEL, 0));
	}

	public BlockFluidBase setQuantaPerBlock(int quantaPerBlock) {
		if (quantaPerBlock > 16 || quantaPerBlock < 1) quantaPerBlock = 8;
		this.quantaPerBlock = quantaPerBlock;
		this.quantaPerBlockFloat = quantaPerBlock;
		return this;
	}

	public Fluid getFluid() { return definedFluid; }
	public int getQuantaValue(IBlockAccess world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() != this) return state.func_177230_c().isAir(state, world, pos) ? 0 : -1;
		return quantaPerBlock - state.func_177229_b(LEVEL);
	}
	public abstract boolean isSourceBlock(IBlockAccess world, BlockPos pos);

	public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(LEVEL, meta & 15); }
	public int func_176201_c(IBlockState state) { return state.func_177229_b(LEVEL); }
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[]{LEVEL}); }

	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return null; }
	public int func_149745_a(Random random) { return 0; }
	public boolean func_149662_c(IBlockState state) { return false; }
	public boolean func_149686_d(IBlockState state) { return false; }
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.TRANSLUCENT; }
}
