// Stand-in for Forge 14.23 (Minecraft 1.12.2) network: only the members Teknology calls (delivered in-process).
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Delivers each message in-process: toBytes, a fresh instance fromBytes, the handler registered for the receiving side. */
public class SimpleNetworkWrapper {
	private static final class Registration {
		final Class<? extends IMessage> type;
		final IMessageHandler<IMessage, ? extends IMessage> handler;
		final int id;
		final Side side;

		Registration(Class<? extends IMessage> type, IMessageHandler<IMessage, ? extends IMessage> handler, int id, Side side) {
			this.type = type;
			this.handler = handler;
			this.id = id;
			this.side = side;
		}
	}

	private final String name;
	private final List<Registration> registrations = new ArrayList<>();
	/** Every message delivered, in order (for inspection). */
	public final List<IMessage> delivered = new ArrayList<>();

	public SimpleNetworkWrapper(String channelName) {
		this.name = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		IMessageHandler<? super REQ, ? extends REPLY> handler;
		try {
			java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> c = messageHandler.getDeclaredConstructor();
			c.setAccessible(true);
			handler = c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot instantiate message handler " + messageHandler.getName(), e);
		}
		registerMessage(handler, requestMessageType, discriminator, side);
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		registrations.add(new Registration(requestMessageType, (IMessageHandler<IMessage, ? extends IMessage>) messageHandler, discriminator, side));
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT, player);
	}

	public void sendToAll(IMessage message) {
		for (EntityPlayerMP p : players())
			deliver(message, Side.CLIENT, p);
	}

	public void sendToDimension(IMessage message, int dimensionId) {
		for (EntityPlayerMP p : players())
			if (p.field_71093_bK == dimensionId)
				deliver(message, Side.CLIENT, p);
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		for (EntityPlayerMP p : players()) {
			double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
			if (p.field_71093_bK == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range)
				deliver(message, Side.CLIENT, p);
		}
	}

	public void sendToServer(IMessage message) {
		EntityPlayerMP player = NetworkRegistry.INSTANCE.getLocalServerPlayer();
		if (player == null) {
			List<EntityPlayerMP> ps = players();
			player = ps.isEmpty() ? null : ps.get(0);
		}
		// With no player online the server-side context gets a null handler, so getServerHandler
		// returns null; in Forge a server-side context holds the sending client's connection
		// handler.
		deliver(message, Side.SERVER, player);
	}

	private static List<EntityPlayerMP> players() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		return server == null ? new ArrayList<EntityPlayerMP>() : new ArrayList<>(server.func_184103_al().func_181057_v());
	}

	private void deliver(IMessage message, Side side, EntityPlayerMP player) {
		if (message == null)
			return;
		Registration reg = null;
		for (Registration r : registrations)
			if (r.type == message.getClass() && r.side == side) {
				reg = r;
				break;
			}
		if (reg == null) {
			System.err.println("[" + name + "] no " + side + " handler for " + message.getClass().getName() + "; message dropped");
			return;
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage copy;
		try {
			java.lang.reflect.Constructor<? extends IMessage> c = reg.type.getDeclaredConstructor();
			c.setAccessible(true);
			copy = c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot instantiate message " + reg.type.getName(), e);
		}
		copy.fromBytes(buf);
		delivered.add(copy);
		// The handler runs synchronously on the calling thread, and any reply is delivered the
		// same way before the send method returns; Forge writes the message to the network and
		// runs handlers on the receiving side's network thread.
		IMessage reply = reg.handler.onMessage(copy, new MessageContext(player == null ? null : player.field_71135_a, side));
		if (reply != null)
			deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
	}
}
