// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;


import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.loot.LootTableManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

// The stand-in world: block states and tile entities by position (air where nothing was set), entities in a list,
// time, weather, random and the dimension's provider. No chunks, light or terrain.
public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public final List<Entity> field_72996_f = new CopyOnWriteArrayList<>();
	public final List<EntityPlayer> field_73010_i = new CopyOnWriteArrayList<>();
	public final List<Entity> field_73007_j = new CopyOnWriteArrayList<>();
	public final List<TileEntity> field_147482_g = new CopyOnWriteArrayList<>();
	protected final WorldInfo field_72986_A;
	protected MapStorage field_72988_C;
	protected final IChunkProvider field_73020_y;
	private MapStorage perWorldStorage = new MapStorage();
	private LootTableManager lootTableManager;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Map<Long, Biome> biomeColumns = new HashMap<>();

	protected World(WorldProvider provider, WorldInfo info, boolean client) {
		this.field_72995_K = client;
		this.field_72986_A = info;
		this.field_73011_w = provider;
		this.field_72988_C = new MapStorage();
		this.field_73012_v.setSeed(info.func_76063_b());
		provider.func_76558_a(this);
		this.field_73020_y = new ChunkProviderServer(this, provider.func_186060_c());
	}

	// ---- blocks
	private static IBlockState air() { return Blocks.field_150350_a.func_176223_P(); }

	private static boolean isValid(BlockPos pos) {
		return pos.func_177958_n() >= -30000000 && pos.func_177952_p() >= -30000000 && pos.func_177958_n() < 30000000 && pos.func_177952_p() < 30000000
				&& pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}

	/**
	 * Any position inside the world's bounds counts as loaded here, while Minecraft also needs the
	 * chunk to be loaded.
	 */
	public boolean func_175667_e(BlockPos pos) { return isValid(pos); }

	public IBlockState func_180495_p(BlockPos pos) {
		if (!isValid(pos)) return air();
		IBlockState s = blocks.get(pos);
		return s == null ? air() : s;
	}

	public boolean func_175623_d(BlockPos pos) {
		IBlockState s = func_180495_p(pos);
		return s.func_177230_c().isAir(s, this, pos);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

	public boolean func_175698_g(BlockPos pos) { return func_180501_a(pos, air(), 3); }

	// flags as Minecraft: 1 notifies neighbours, 2 sends the change to clients (nothing to send here)
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		if (!isValid(pos)) return false;
		pos = pos.func_185334_h();
		IBlockState old = func_180495_p(pos);
		if (old == newState) return false;
		Block oldBlock = old.func_177230_c(), newBlock = newState.func_177230_c();
		if (newBlock == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, newState);
		if (oldBlock != newBlock) {
			if (!field_72995_K) oldBlock.func_180663_b(this, pos, old);
			else if (oldBlock.hasTileEntity(old)) func_175713_t(pos);
		}
		if (func_180495_p(pos) != newState) return true;
		if (oldBlock != newBlock && !field_72995_K) newBlock.func_176213_c(this, pos, newState);
		if (newBlock.hasTileEntity(newState) && tileEntities.get(pos) == null) {
			TileEntity te = newBlock.createTileEntity(this, newState);
			if (te != null) func_175690_a(pos, te);
		}
		if ((flags & 2) != 0) func_184138_a(pos, old, newState, flags);
		if ((flags & 1) != 0) func_175685_c(pos, newBlock, true);
		return true;
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c().isAir(state, this, pos)) return false;
		func_175718_b(2001, pos, 0);
		if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
		return func_180501_a(pos, air(), 3);
	}

	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}

	/**
	 * The updateObservers flag is ignored here, while Minecraft also updates observing blocks
	 * around pos when it is true.
	 */
	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
		for (EnumFacing f : EnumFacing.field_82609_l) func_190524_a(pos.func_177972_a(f), blockType, pos);
	}

	public void func_190524_a(BlockPos pos, Block blockIn, BlockPos fromPos) {
		if (field_72995_K) return;
		IBlockState state = func_180495_p(pos);
		if (state.func_177230_c().isAir(state, this, pos)) return;
		state.func_189546_a(this, pos, blockIn, fromPos);
	}

	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
		if (!isValid(pos)) return _default;
		return func_180495_p(pos).isSideSolid(this, pos, side);
	}

	public int func_72800_K() { return 256; }
	public int func_72940_L() { return field_73011_w.getActualHeight(); }

	/**
	 * Minecraft reads the chunk's height map, which skips blocks that light passes through, such
	 * as glass; here any non-air block counts.
	 */
	public BlockPos func_175645_m(BlockPos pos) {
		for (int y = 255; y >= 0; y--)
			if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
		return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
	}

	/**
	 * Minecraft skips leaves and foliage in this search, while here any block that blocks
	 * movement, or any liquid, ends it.
	 */
	public BlockPos func_175672_r(BlockPos pos) {
		for (int y = 255; y >= 0; y--) {
			BlockPos p = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
			IBlockState s = func_180495_p(p);
			if (s.func_185904_a().func_76230_c() || s.func_185904_a().func_76224_d()) return p.func_177984_a();
		}
		return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
	}

	public boolean func_175678_i(BlockPos pos) { return func_175645_m(pos).func_177956_o() <= pos.func_177956_o(); }

	public Biome func_180494_b(BlockPos pos) {
		Biome b = biomeColumns.get(columnKey(pos));
		return b != null ? b : field_73011_w.getBiomeForCoords(pos);
	}

	// Stand-in (Minecraft keeps biomes in the chunk's biome array): the biome of the column x/z of pos, for tests and generators.
	public void setBiome(BlockPos pos, Biome biome) {
		if (biome == null) biomeColumns.remove(columnKey(pos));
		else biomeColumns.put(columnKey(pos), biome);
	}

	private static long columnKey(BlockPos pos) { return (long) pos.func_177958_n() & 4294967295L | ((long) pos.func_177952_p() & 4294967295L) << 32; }

	// ---- tile entities
	public TileEntity func_175625_s(BlockPos pos) { return isValid(pos) ? tileEntities.get(pos) : null; }

	public void func_175690_a(BlockPos pos, TileEntity te) {
		if (!isValid(pos) || te == null) return;
		pos = pos.func_185334_h();
		TileEntity old = tileEntities.remove(pos);
		if (old != null) {
			old.func_145843_s();
			field_147482_g.remove(old);
		}
		te.func_145834_a(this);
		te.func_174878_a(pos);
		te.func_145829_t();
		tileEntities.put(pos, te);
		field_147482_g.add(te);
	}

	public void func_175713_t(BlockPos pos) {
		TileEntity te = tileEntities.remove(pos);
		if (te != null) {
			te.func_145843_s();
			field_147482_g.remove(te);
		}
	}

	// ---- entities
	public boolean func_72838_d(Entity entity) {
		if (entity == null || field_72996_f.contains(entity)) return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
		if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) field_73010_i.add((EntityPlayer) entity);
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		return true;
	}

	/**
	 * Riders and mounts are not detached here, unlike Minecraft, which does that first.
	 */
	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
		if (entity instanceof EntityPlayer) {
			field_73010_i.remove(entity);
			field_72996_f.remove(entity);
		}
	}

	// One world object serves server and client here, so the state reaches the entity's client handler at once.
	public void func_72960_a(Entity entity, byte state) {
		entity.func_70103_a(state);
	}

	/**
	 * The entity is not marked dead here, while Minecraft's version also sets it dead, without
	 * item drops.
	 */
	public void func_72973_f(Entity entity) {
		field_72996_f.remove(entity);
		if (entity instanceof EntityPlayer) field_73010_i.remove(entity);
	}

	/**
	 * Spectators are included here and in func_72839_b, while Minecraft's forms without a filter
	 * leave out spectating entities.
	 */
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
		return func_175647_a(clazz, box, null);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : field_72996_f) {
			if (!clazz.isInstance(e) || !e.func_174813_aQ().func_72326_a(box)) continue;
			T t = (T) e;
			if (filter == null || filter.apply(t)) out.add(t);
		}
		return out;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		return func_175674_a(except, box, null);
	}

	public List<Entity> func_175674_a(Entity except, AxisAlignedBB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (e != except && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply(e))) out.add(e);
		return out;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175644_a(Class<? extends T> clazz, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (clazz.isInstance(e) && filter.apply((T) e)) out.add((T) e);
		return out;
	}

	public boolean func_72855_b(AxisAlignedBB box) {
		return func_72917_a(box, null);
	}

	/**
	 * Every live entity counts here, item entities too, while Minecraft counts only entities that
	 * prevent spawning.
	 */
	public boolean func_72917_a(AxisAlignedBB box, Entity except) {
		for (Entity e : field_72996_f)
			if (!e.field_70128_L && e != except && e.func_174813_aQ().func_72326_a(box)) return false;
		return true;
	}

	public EntityPlayer func_72924_a(String name) {
		for (EntityPlayer p : field_73010_i) if (name.equals(p.func_70005_c_())) return p;
		return null;
	}

	public EntityPlayer func_152378_a(UUID uuid) {
		for (EntityPlayer p : field_73010_i) if (uuid.equals(p.func_110124_au())) return p;
		return null;
	}

	// Forge 1.12.2 (since #5290) posts EntityJoinWorldEvent for a weather effect too; canceled: not added.
	public boolean func_72942_c(Entity effect) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(effect, this))) return false;
		field_73007_j.add(effect);
		// Entities within 3 blocks of the bolt, up to 9 above it, are struck when it is added,
		// while in Minecraft the bolt's own update strikes them.
		if (!field_72995_K && effect instanceof EntityLightningBolt) {
			double x = effect.field_70165_t, y = effect.field_70163_u, z = effect.field_70161_v;
			AxisAlignedBB box = new AxisAlignedBB(x - 3.0D, y - 3.0D, z - 3.0D, x + 3.0D, y + 6.0D + 3.0D, z + 3.0D);
			for (Entity e : func_72839_b(effect, box)) e.func_70077_a((EntityLightningBolt) effect);
		}
		return true;
	}

	// ---- explosions
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain) {
		return func_72885_a(exploder, x, y, z, strength, false, damagesTerrain);
	}

	/**
	 * No ExplosionEvent.Start is posted here; in Forge a canceled start event stops the explosion
	 * before either step runs.
	 */
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean damagesTerrain) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength, flaming, damagesTerrain);
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	// ---- ray tracing: steps through the segment, hit tested against the blocks' bounding boxes
	public RayTraceResult func_72933_a(Vec3d start, Vec3d end) { return func_147447_a(start, end, false, false, false); }

	/**
	 * Minecraft walks each block the segment crosses, while here the segment is sampled 8 times
	 * per block of length (a ray 2.5 long gives 20 steps and 21 points), so a corner that the ray
	 * only clips can be missed.
	 */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		if (Double.isNaN(start.field_72450_a) || Double.isNaN(start.field_72448_b) || Double.isNaN(start.field_72449_c) || Double.isNaN(end.field_72450_a)
				|| Double.isNaN(end.field_72448_b) || Double.isNaN(end.field_72449_c)) return null;
		double len = start.func_72438_d(end);
		int steps = Math.max(1, (int) Math.ceil(len * 8.0D));
		BlockPos last = null;
		for (int i = 0; i <= steps; i++) {
			Vec3d p = start.func_178787_e(end.func_178788_d(start).func_186678_a((double) i / steps));
			BlockPos pos = new BlockPos(p);
			if (pos.equals(last)) continue;
			last = pos;
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c().isAir(state, this, pos)) continue;
			boolean liquid = state.func_185904_a().func_76224_d();
			if (liquid && !stopOnLiquid) continue;
			AxisAlignedBB bb = liquid ? Block.field_185505_j : state.func_185900_c(this, pos);
			if (ignoreBlockWithoutBoundingBox && !liquid && state.func_185890_d(this, pos) == null) continue;
			if (bb == null) continue;
			RayTraceResult hit = bb.func_186670_a(pos).func_72327_a(start, end);
			if (hit != null) return new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
		}
		// returnLastUncollidableBlock: a miss that still names the last block the ray went through
		return returnLastUncollidableBlock && last != null ? new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, last) : null;
	}

	// ---- time, weather, difficulty, storage
	public long func_72905_C() { return field_72986_A.func_76063_b(); }
	public long func_82737_E() { return field_72986_A.func_82573_f(); }
	public long func_72820_D() { return field_72986_A.func_76073_f(); }
	/**
	 * Minecraft judges day by sky darkness, which storms also raise; here only the time counts, so
	 * 13000 is night and 23500 is day.
	 */
	public boolean func_72935_r() {
		long t = func_72820_D() % 24000L;
		return t < 12542L || t >= 23460L;
	}
	public boolean func_72896_J() { return field_72986_A.func_76059_o(); }
	public boolean func_72911_I() { return field_72986_A.func_76059_o() && field_72986_A.func_76061_m(); }
	public WorldInfo func_72912_H() { return field_72986_A; }
	public EnumDifficulty func_175659_aa() { return field_72986_A.func_176130_y(); }
	public BlockPos func_175694_M() {
		BlockPos spawn = new BlockPos(field_72986_A.func_76079_c(), field_72986_A.func_76075_d(), field_72986_A.func_76074_e());
		return spawn;
	}
	public MapStorage func_175693_T() { return field_72988_C; }
	public LootTableManager func_184146_ak() {
		if (lootTableManager == null) lootTableManager = new LootTableManager();
		return lootTableManager;
	}
	public MapStorage getPerWorldStorage() { return perWorldStorage; }
	public IChunkProvider func_72863_F() { return field_73020_y; }
	public MinecraftServer func_73046_m() { return null; }
	public int getDimension() { return field_73011_w.getDimension(); }

	// ---- sounds, particles, events (no client here: nothing to play or draw)
	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
	public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {}
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {}
	public void func_175682_a(EnumParticleTypes type, boolean ignoreRange, double x, double y, double z, double dx, double dy, double dz, int... params) {}
	public void func_175718_b(int type, BlockPos pos, int data) {}

	// ---- ticking helpers for WorldServer
	// Minecraft's Entity.doBlockCollisions: every block overlapping the entity's box hears func_180634_a.
	protected void doBlockCollisions(Entity entity) {
		AxisAlignedBB bb = entity.func_174813_aQ();
		if (bb == null) return;
		int x0 = (int) Math.floor(bb.field_72340_a + 0.001D), y0 = (int) Math.floor(bb.field_72338_b + 0.001D), z0 = (int) Math.floor(bb.field_72339_c + 0.001D);
		int x1 = (int) Math.floor(bb.field_72336_d - 0.001D), y1 = (int) Math.floor(bb.field_72337_e - 0.001D), z1 = (int) Math.floor(bb.field_72334_f - 0.001D);
		// Boxes spanning more than 4096 blocks, such as 17 by 16 by 16 = 4352, are skipped
		// entirely, and the loop stops once the entity dies; Minecraft has neither rule.
		if ((long) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1) > 4096L) return;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					IBlockState state = func_180495_p(pos);
					if (state.func_177230_c().isAir(state, this, pos)) continue;
					state.func_177230_c().func_180634_a(this, pos, state, entity);
					if (entity.field_70128_L) return;
				}
	}

	protected void tickEntitiesAndTiles() {
		for (Entity e : field_73007_j) {
			if (e.field_70128_L) field_73007_j.remove(e);
			else e.func_70071_h_();
		}
		for (Entity e : field_72996_f) {
			if (e.field_70128_L) continue;
			e.func_70071_h_();
			if (!e.field_70128_L) doBlockCollisions(e);
		}
		for (Entity e : field_72996_f) {
			if (e.field_70128_L) {
				field_72996_f.remove(e);
				if (e instanceof EntityPlayer) field_73010_i.remove(e);
			}
		}
		for (TileEntity te : field_147482_g) {
			if (te.func_145837_r()) {
				field_147482_g.remove(te);
				continue;
			}
			if (te instanceof net.minecraft.util.ITickable && te.func_145831_w() == this) ((net.minecraft.util.ITickable) te).func_73660_a();
		}
	}
}
