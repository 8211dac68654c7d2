// Stand-in for the Baubles API (1.12.2): only the members Teknology calls.
package baubles.common.event;

import baubles.api.BaublesApi;
import baubles.api.cap.BaublesContainer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** Baubles' own tick: every worn bauble gets onWornTick once per player tick. */
public class EventHandlerEntity {
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END)
			((BaublesContainer) BaublesApi.getBaublesHandler(event.player)).tick(event.player);
	}
}
