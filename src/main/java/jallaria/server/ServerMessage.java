/*
 * A network message that carries NBT as a UTF-8 string. toBytes writes nbtOut's tag in string
 * form; fromBytes reads the string into nbtIn and parses it. The handler stores the received data
 * in the static nbtClient and sends no reply.
 */
package jallaria.server;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import jallaria.message.NBTMessageData;

public class ServerMessage implements IMessage
{	

	/**
	 * Each message holds what it sends and what it read; nbtClient, shared, keeps the last one
	 * the server was handed.
	 */
	public NBTMessageData nbtIn = new NBTMessageData();
	public NBTMessageData nbtOut = new NBTMessageData();
	public static NBTMessageData nbtClient = new NBTMessageData();
	
	public ServerMessage()
	{
	}
	
	public ServerMessage(NBTMessageData data)
	{
		nbtOut = data;
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		nbtIn.nbtString = ByteBufUtils.readUTF8String(buf);
		nbtIn.StringToNBT();
	}
	
	@Override
	public void toBytes(ByteBuf buf) 
	{
		// nbtOut.nBT must be non-null here; the no-argument constructor supplies an empty
		// compound.
		ByteBufUtils.writeUTF8String(buf, nbtOut.nBT.toString());
	}

    public static class Handler implements IMessageHandler<ServerMessage, IMessage> 
    {
		@Override
		public IMessage onMessage(ServerMessage message, MessageContext ctx) 
		{
			// Each new message replaces the previous data; earlier messages are not kept.
			nbtClient = message.nbtIn;
    		return null;
		}
    }

}
