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
	 * These holders are static, so every instance shares them. Constructing a message replaces
	 * what all of them send, and each read overwrites the last.
	 */
	public static NBTMessageData nbtIn = new NBTMessageData();
	public static NBTMessageData nbtOut = new NBTMessageData();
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
		// Sent as NBT's text form; fromBytes parses it back.
		ByteBufUtils.writeUTF8String(buf, nbtOut.nBT.toString());
	}

    public static class Handler implements IMessageHandler<ServerMessage, IMessage> 
    {
		@Override
		public IMessage onMessage(ServerMessage message, MessageContext ctx) 
		{
			// nbtClient becomes the same object as nbtIn, so later reads change it too.
			nbtClient = nbtIn;
    		return null;
		}
    }

}
