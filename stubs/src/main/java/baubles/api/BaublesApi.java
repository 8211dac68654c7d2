// Stand-in for the Baubles API (1.12.2): only the members Teknology calls.
package baubles.api;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import baubles.api.cap.BaublesContainer;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.inv.BaublesInventoryWrapper;
import net.minecraft.inventory.IInventory;
import net.minecraft.entity.player.EntityPlayer;

public class BaublesApi {
	private static final Map<UUID, BaublesContainer> containers = new HashMap<>();

	/** The player's bauble slots (one inventory per player UUID, shared by its client and server entities). */
	public static synchronized IBaublesItemHandler getBaublesHandler(EntityPlayer player) {
		BaublesContainer c = containers.get(player.func_110124_au());
		if (c == null) {
			c = new BaublesContainer();
			containers.put(player.func_110124_au(), c);
		}
		c.setPlayer(player);
		return c;
	}

	/** The same slots as an IInventory (Baubles' deprecated accessor). */
	@Deprecated
	public static IInventory getBaubles(EntityPlayer player) {
		return new BaublesInventoryWrapper(getBaublesHandler(player), player);
	}
}
