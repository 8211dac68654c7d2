// Stand-in for Minecraft 1.12.2 integrated server: only the members Teknology calls.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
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

	/** recreatePlayerEntity, the server's respawn: the old entity leaves its world and the list; a new one, at the world's spawn,
	 * gets the old PlayerPersisted data as Forge copies it and Forge's Clone event, joins, and PlayerRespawnEvent fires. */
	public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd) {
		WorldServer world = server.func_71218_a(dimension);
		old.field_70170_p.func_72973_f(old);
		players.remove(old);
		EntityPlayerMP player = new EntityPlayerMP(world, old.func_70005_c_());
		if (old.getEntityData().func_74764_b(EntityPlayer.PERSISTED_NBT_TAG))
			player.getEntityData().func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, old.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !conqueredEnd));
		BlockPos spawn = world.func_175694_M();
		player.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
		world.func_72838_d(player);
		players.add(player);
		FMLCommonHandler.instance().firePlayerRespawnEvent(player, conqueredEnd);
		return player;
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
