// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	public static final AxisAlignedBB field_185506_k = null;
	protected static final Random RANDOM = new Random();
	protected static ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<>();

	protected boolean field_149787_q;
	protected int field_149786_r;
	protected boolean field_149785_s;
	protected int field_149784_t;
	protected boolean field_149783_u;
	protected float field_149782_v;
	protected float field_149781_w;
	protected boolean field_149789_z;
	protected SoundType field_149762_H = SoundType.field_185851_d;
	protected final Material field_149764_J;
	protected final MapColor field_181083_K;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;
	private String unlocalizedName;
	private CreativeTabs displayOnCreativeTab;
	private final Map<IBlockState, String> harvestTool = new HashMap<>();
	private final Map<IBlockState, Integer> harvestLevel = new HashMap<>();

	public Block(Material material, MapColor mapColor) {
		this.field_149764_J = material;
		this.field_181083_K = mapColor;
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
		this.field_149787_q = this.func_149662_c(this.func_176223_P());
		this.field_149786_r = this.field_149787_q ? 255 : 0;
		this.field_149785_s = !material.func_76218_k();
	}

	public Block(Material material) {
		this(material, material.func_151565_r());
	}

	// ---- construction-time setters
	public Block func_149672_a(SoundType sound) { this.field_149762_H = sound; return this; }
	public Block func_149713_g(int opacity) { this.field_149786_r = opacity; return this; }
	public Block func_149715_a(float value) { this.field_149784_t = (int) (15.0F * value); return this; }
	public Block func_149752_b(float resistance) { this.field_149781_w = resistance * 3.0F; return this; }
	public Block func_149711_c(float hardness) {
		this.field_149782_v = hardness;
		if (this.field_149781_w < hardness * 5.0F) this.field_149781_w = hardness * 5.0F;
		return this;
	}
	public Block func_149722_s() { func_149711_c(-1.0F); return this; }
	public Block func_149675_a(boolean ticks) { this.field_149789_z = ticks; return this; }
	public Block func_149663_c(String name) { this.unlocalizedName = name; return this; }
	public Block func_149647_a(CreativeTabs tab) { this.displayOnCreativeTab = tab; return this; }
	protected final void func_180632_j(IBlockState state) { this.defaultBlockState = state; }

	public void setHarvestLevel(String toolClass, int level) {
		for (IBlockState state : field_176227_L.func_177619_a()) setHarvestLevel(toolClass, level, state);
	}
	/**
	 * Tool and level are keyed by the exact state object, while Forge stores them per metadata
	 * value, so states that share a meta share one entry there.
	 */
	public void setHarvestLevel(String toolClass, int level, IBlockState state) {
		harvestTool.put(state, toolClass);
		harvestLevel.put(state, level);
	}
	public String getHarvestTool(IBlockState state) { return harvestTool.get(state); }
	public int getHarvestLevel(IBlockState state) { Integer l = harvestLevel.get(state); return l == null ? -1 : l; }

	// ---- getters
	public String func_149739_a() { return "tile." + unlocalizedName; }
	public SoundType func_185467_w() { return field_149762_H; }
	public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) { return func_185467_w(); }
	public Material func_149688_o(IBlockState state) { return field_149764_J; }
	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }
	public float func_149638_a(Entity exploder) { return field_149781_w / 5.0F; }
	public float getExplosionResistance(World world, BlockPos pos, Entity exploder, net.minecraft.world.Explosion explosion) { return func_149638_a(exploder); }
	public int func_149717_k(IBlockState state) { return field_149786_r; }
	public int func_149750_m(IBlockState state) { return field_149784_t; }
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185906_d(); }
	public BlockStateContainer func_176194_O() { return field_176227_L; }
	public final IBlockState func_176223_P() { return defaultBlockState; }

	// ---- state <-> meta, state container
	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
	public IBlockState func_176203_a(int meta) { return func_176223_P(); }
	/**
	 * Always 0 in this stub; Minecraft throws IllegalArgumentException for a state with properties
	 * unless the block overrides this.
	 */
	public int func_176201_c(IBlockState state) { return 0; }
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }
	public IBlockState func_185499_a(IBlockState state, Rotation rot) { return state; }
	public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return func_176203_a(meta);
	}
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
	}

	// ---- shape and rendering (neutral)
	public boolean func_149662_c(IBlockState state) { return true; }
	public boolean func_149686_d(IBlockState state) { return true; }
	public boolean func_149730_j(IBlockState state) { return field_149787_q; }
	public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185917_h(); }
	public boolean func_189872_a(IBlockState state, Entity entity) { return true; }
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos); }
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
	public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
	/**
	 * Always true here; Minecraft hides a face when the neighbouring block covers it.
	 */
	public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return true; }
	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) { return state.func_185914_p(); }
	/**
	 * The side is ignored, so a bottom slab is solid on no face here, where Forge makes its bottom
	 * face solid.
	 */
	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		return state.func_185904_a().func_76220_a() && state.func_185917_h();
	}
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {}
	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}

	// ---- Forge queries
	public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151584_j; }
	public boolean isWood(IBlockAccess world, BlockPos pos) { return false; }
	public boolean canBeReplacedByLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return !state.func_185913_b(); }
	public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }
	/**
	 * Flammability and spread speed are always 0 in this stub; Forge asks Blocks.FIRE, so vanilla
	 * blocks such as planks report their fire values.
	 */
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return 0; }
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) { return 0; }
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) { return getFlammability(world, pos, face) > 0; }
	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) { return 0; }
	public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }
	public TileEntity createTileEntity(World world, IBlockState state) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
	}
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		return func_185473_a(world, pos, state);
	}

	// ---- placement and world callbacks
	public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }
	public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {}
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		if (hasTileEntity(state)) world.func_175713_t(pos);
	}
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {}
	public boolean func_189539_a(IBlockState state, World world, BlockPos pos, int id, int param) { return false; }
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {}
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {}
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return false;
	}
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
	public void func_176206_d(World world, BlockPos pos, IBlockState state) {}
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		func_176208_a(world, pos, state, player);
		return world.func_180501_a(pos, net.minecraft.init.Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
	}
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}
	/**
	 * No silk-touch branch, statistic or hunger exhaustion here, unlike Minecraft; the stack goes
	 * straight to the drop path with the enchantment level from it.
	 */
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
		harvesters.set(player);
		try {
			func_176226_b(world, pos, state, stack == null ? 0 : net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.init.Enchantments.field_185308_t, stack));
		} finally {
			harvesters.set(null);
		}
	}
	public boolean func_149740_M(IBlockState state) { return false; }
	public int func_180641_l(IBlockState state, World world, BlockPos pos) { return 0; }

	// ---- drops
	public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
	public int func_149745_a(Random random) { return 1; }
	public int func_149679_a(int fortune, Random random) { return func_149745_a(random); }
	public int quantityDropped(IBlockState state, int fortune, Random random) { return func_149679_a(fortune, random); }
	public int func_180651_a(IBlockState state) { return 0; }
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		Item item = Item.func_150898_a(this);
		return item == null ? ItemStack.field_190927_a : new ItemStack(item, 1, func_180651_a(state));
	}
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		Random rand = world instanceof World ? ((World) world).field_73012_v : RANDOM;
		int count = quantityDropped(state, fortune, rand);
		for (int i = 0; i < count; i++) {
			Item item = this.func_180660_a(state, rand, fortune);
			if (item != null) {
				ItemStack stack = new ItemStack(item, 1, this.func_180651_a(state));
				if (!stack.func_190926_b()) drops.add(stack);
			}
		}
	}

	@Deprecated
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		NonNullList<ItemStack> ret = NonNullList.func_191196_a();
		getDrops(ret, world, pos, state, fortune);
		return ret;
	}

	public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
		this.func_180653_a(world, pos, state, 1.0F, fortune);
	}

	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		if (world.field_72995_K) return;
		List<ItemStack> drops = new ArrayList<>(getDrops(world, pos, state, fortune));
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(world, pos, state, fortune, chance, drops, harvesters.get(), false);
		MinecraftForge.EVENT_BUS.post(event);
		chance = event.getDropChance();
		for (ItemStack stack : drops)
			if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, stack);
	}

	/**
	 * No doTileDrops game-rule check and no default pickup delay on the spawned item, unlike
	 * Minecraft.
	 */
	public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
		if (world.field_72995_K || stack.func_190926_b()) return;
		double dx = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		double dy = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		double dz = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
		EntityItem item = new EntityItem(world, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, stack);
		world.func_72838_d(item);
	}

	public String toString() { return "Block{" + getRegistryName() + "}"; }
}
