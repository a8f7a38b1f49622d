// Stand-in for Forge's SimpleNetworkWrapper: a channel whose messages cross between the sides as bytes.
// Each side keeps its own registrations, so a client and a server in one process decode as two would.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	public final String name;
	private final Map<Side, Map<Integer, Object[]>> sides = new EnumMap<>(Side.class);

	public SimpleNetworkWrapper(String name) {
		this.name = name;
		for (Side side : Side.values())
			sides.put(side, new HashMap<>());
	}

	/** side decodes discriminator as type and hands it to a handler. */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		try {
			sides.get(side).put(discriminator, new Object[] { type, handler.newInstance() });
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		ByteBuf buf = encode(message);
		// Nothing goes over a network. The message is decoded in this process on the client side,
		// or, when no client handlers are registered, it is printed.
		if (sides.get(Side.CLIENT).isEmpty()) // a dedicated server alone: no client here to decode it
			System.out.println("sent to " + player.name + ": " + ByteBufUtils.readUTF8String(buf.skipBytes(1)));
		else
			decode(Side.CLIENT, buf);
	}

	public void sendToServer(IMessage message) {
		decode(Side.SERVER, encode(message));
	}

	private ByteBuf encode(IMessage message) {
		for (Map<Integer, Object[]> registered : sides.values())
			for (Map.Entry<Integer, Object[]> e : registered.entrySet())
				if (e.getValue()[0] == message.getClass()) {
					ByteBuf buf = Unpooled.buffer();
					buf.writeByte(e.getKey());
					message.toBytes(buf);
					return buf;
				}
		throw new IllegalArgumentException("not registered on " + name + ": " + message.getClass());
	}

	/**
	 * Handlers run at once on the sending thread, not on Forge's network thread, and a handler's
	 * reply is dropped, while Forge sends a non-null reply back.
	 */
	@SuppressWarnings("unchecked")
	private void decode(Side side, ByteBuf buf) {
		Object[] registration = sides.get(side).get((int) buf.readByte());
		if (registration == null)
			return;
		try {
			IMessage message = ((Class<? extends IMessage>) registration[0]).newInstance();
			message.fromBytes(buf);
			((IMessageHandler<IMessage, ?>) registration[1]).onMessage(message, new MessageContext(side));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
