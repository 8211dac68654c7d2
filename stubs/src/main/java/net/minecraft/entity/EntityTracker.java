// Stand-in for Minecraft 1.12.2 (net.minecraft.entity.EntityTracker): only what the host needs: an entity hears
// addTrackingPlayer/removeTrackingPlayer (func_184178_b/func_184203_c, boss bars) as players come within or leave its
// registered tracking range (x/z square), and removeTrackingPlayer for all its players once it leaves the world.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class EntityTracker {
	private final WorldServer world;
	private final Map<Entity, Set<EntityPlayerMP>> tracked = new LinkedHashMap<>();

	public EntityTracker(WorldServer world) {
		this.world = world;
	}

	/** tick: run by the world after its entities have ticked. */
	public void func_72788_a() {
		Set<Entity> loaded = new HashSet<>(world.field_72996_f);
		for (Iterator<Map.Entry<Entity, Set<EntityPlayerMP>>> it = tracked.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Entity, Set<EntityPlayerMP>> e = it.next();
			if (!e.getKey().field_70128_L && loaded.contains(e.getKey()))
				continue;
			it.remove();
			for (EntityPlayerMP player : e.getValue())
				e.getKey().func_184203_c(player);
		}
		for (Entity entity : loaded) {
			if (entity.field_70128_L || entity instanceof EntityPlayer)
				continue;
			EntityEntry entry = EntityRegistry.getEntry(entity.getClass());
			if (entry == null || entry.getTrackingRange() <= 0)
				continue;
			int range = entry.getTrackingRange();
			Set<EntityPlayerMP> players = tracked.computeIfAbsent(entity, k -> new LinkedHashSet<>());
			for (EntityPlayer p : world.field_73010_i) {
				if (!(p instanceof EntityPlayerMP))
					continue;
				EntityPlayerMP player = (EntityPlayerMP) p;
				boolean inRange = !player.field_70128_L && Math.abs(player.field_70165_t - entity.field_70165_t) <= range
						&& Math.abs(player.field_70161_v - entity.field_70161_v) <= range;
				if (inRange && players.add(player))
					entity.func_184178_b(player);
				else if (!inRange && players.remove(player))
					entity.func_184203_c(player);
			}
			for (Iterator<EntityPlayerMP> it = players.iterator(); it.hasNext();) {
				EntityPlayerMP player = it.next();
				if (!world.field_73010_i.contains(player)) {
					it.remove();
					entity.func_184203_c(player);
				}
			}
		}
	}
}
