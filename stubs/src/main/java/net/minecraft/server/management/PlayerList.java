// Stand-in for Minecraft 1.12.2 integrated server: only the members Teknology calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class PlayerList {
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = Collections.synchronizedList(new ArrayList<EntityPlayerMP>());
	/** Names of the operators (may run level 4 commands). */
	public final Set<String> ops = Collections.synchronizedSet(new LinkedHashSet<String>());

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<EntityPlayerMP> func_181057_v() {
		return players;
	}

	/** Stand-in for initializeConnectionToPlayer: the player joins the list. */
	public void addPlayer(EntityPlayerMP player) {
		if (!players.contains(player))
			players.add(player);
	}

	public void removePlayer(EntityPlayerMP player) {
		players.remove(player);
	}

	public boolean canSendCommands(String name) {
		return name != null && ops.contains(name);
	}

	/** Forge's transfer: the player leaves its world, the teleporter places it, it joins the target world. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		int from = player.field_71093_bK;
		WorldServer oldWorld = server.func_71218_a(from);
		WorldServer newWorld = server.func_71218_a(dimension);
		oldWorld.func_72973_f(player);
		player.field_71093_bK = dimension;
		player.field_70170_p = newWorld;
		if (teleporter != null)
			teleporter.func_180266_a(player, player.field_70177_z);
		newWorld.func_72838_d(player);
		FMLCommonHandler.instance().firePlayerChangedDimensionEvent(player, from, dimension);
	}
}
