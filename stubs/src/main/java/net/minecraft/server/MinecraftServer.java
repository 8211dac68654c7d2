// Stand-in for Minecraft 1.12.2 integrated server: only the members Teknology calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** The host's integrated server: worlds by dimension, a command manager, a player list, advancements. */
public class MinecraftServer implements ICommandSender {
	public WorldServer[] field_71305_c = new WorldServer[0];
	public final ICommandManager field_71321_q;
	private final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();
	private final PlayerList playerList;
	private AdvancementManager advancementManager;
	private int tickCounter;

	public MinecraftServer() {
		this.field_71321_q = new ServerCommandManager(this);
		this.playerList = new PlayerList(this);
	}

	/** Creates the worlds of the given dimensions (0, -1, 1 for the launcher). */
	public void loadWorlds(int... dims) {
		for (int dim : dims)
			func_71218_a(dim);
	}

	public synchronized WorldServer func_71218_a(int dimension) {
		WorldServer w = worlds.get(dimension);
		if (w == null) {
			w = new WorldServer(this, dimension);
			worlds.put(dimension, w);
			field_71305_c = worlds.values().toArray(new WorldServer[0]);
		}
		return w;
	}

	/** Stand-in: the world of a dimension if it exists, without creating it. */
	public synchronized WorldServer getWorldIfLoaded(int dimension) {
		return worlds.get(dimension);
	}

	public ICommandManager func_71187_D() {
		return field_71321_q;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public synchronized AdvancementManager func_191949_aK() {
		if (advancementManager == null)
			advancementManager = new AdvancementManager();
		return advancementManager;
	}

	public ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return Futures.<Object>immediateFuture(null);
	}

	/** One server tick: every world ticks (the launcher posts the tick events around it). */
	public void tickWorlds() {
		tickCounter++;
		for (WorldServer w : new ArrayList<>(worlds.values()))
			w.func_72835_b();
	}

	public List<WorldServer> getWorlds() {
		return new ArrayList<>(worlds.values());
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) {
		return true;
	}

	@Override
	public World func_130014_f_() {
		return func_71218_a(0);
	}

	@Override
	public MinecraftServer func_184102_h() {
		return this;
	}
}
