// Stand-in for Minecraft 1.12.2 / Forge 14.23: only the members Teknology calls.
package net.minecraft.world;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;

// Stand-in constructor: new WorldServer(server, dimension). The provider comes from DimensionManager's registered type.
public class WorldServer extends World {
	private static final Map<MinecraftServer, MapStorage> SHARED_STORAGE = new WeakHashMap<>();
	private static final Map<MinecraftServer, WorldInfo> SHARED_INFO = new WeakHashMap<>();
	private final MinecraftServer server;
	private final net.minecraft.entity.EntityTracker entityTracker = new net.minecraft.entity.EntityTracker(this);

	public WorldServer(MinecraftServer server, int dimension) {
		super(DimensionManager.createProviderFor(dimension), sharedInfo(server), false);
		this.server = server;
		if (server != null) {
			synchronized (SHARED_STORAGE) {
				MapStorage shared = SHARED_STORAGE.get(server);
				if (shared == null) SHARED_STORAGE.put(server, this.field_72988_C);
				else this.field_72988_C = shared;
			}
		}
		DimensionManager.setWorld(dimension, this, server);
	}

	private static WorldInfo sharedInfo(MinecraftServer server) {
		if (server == null) return new WorldInfo(0L, "world");
		synchronized (SHARED_INFO) {
			WorldInfo info = SHARED_INFO.get(server);
			if (info == null) SHARED_INFO.put(server, info = new WorldInfo(0L, "world"));
			return info;
		}
	}

	@Override
	public MinecraftServer func_73046_m() { return server; }

	public net.minecraft.entity.Entity func_175733_a(UUID uuid) {
		for (net.minecraft.entity.Entity entity : field_72996_f)
			if (uuid.equals(entity.func_110124_au())) return entity;
		return null;
	}

	public net.minecraft.advancements.AdvancementManager func_191952_z() { return server.func_191949_aK(); }

	/**
	 * Runs the task at once on the calling thread, while Minecraft's server queues it for its main
	 * thread when it is called from any other thread.
	 */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return Futures.<Object>immediateFuture(null);
	}

	// One tick: time advances (the overworld carries the shared clock), then entities, removals and tickable tile entities.
	public void func_72835_b() {
		// The doDaylightCycle game rule is not consulted, so while this world owns the clock,
		// world time always advances with total time.
		if (ownsClock()) {
			field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1L);
			field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1L);
		}
		tickEntitiesAndTiles();
		entityTracker.func_72788_a(); // as MinecraftServer after updateEntities: players come into/out of entities' tracking range
	}

	private boolean ownsClock() {
		return field_73011_w.getDimension() == 0 || server == null || DimensionManager.getWorld(0) == null;
	}

	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {}
	public void func_180505_a(EnumParticleTypes type, boolean longDistance, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) {}
}
