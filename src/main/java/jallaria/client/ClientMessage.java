/*
 * Packet that carries an NBTMessageData as a UTF-8 string of the compound's text form. toBytes
 * writes nbtOut, which the sending constructor sets. fromBytes fills nbtIn and, when MsgType read
 * through func_74762_e is 1, stores it in ClientProxy.fromServer. All receive work therefore
 * happens while decoding, and the Handler returns no reply.
 */
package jallaria.client;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import jallaria.message.NBTMessageData;

public class ClientMessage implements IMessage
{

    public NBTMessageData nbtIn = new NBTMessageData();
    public NBTMessageData nbtOut = new NBTMessageData();
    
    /**
     * The channel needs the no-argument constructor to create an instance before calling
     * fromBytes.
     */
    public ClientMessage(){}
    
    public ClientMessage(NBTMessageData d){
        nbtOut = d;
    }
    
    @Override
    public void fromBytes(ByteBuf buf)
    {
    	nbtIn.nbtString = ByteBufUtils.readUTF8String(buf);
    	nbtIn.StringToNBT();
    	
       if(nbtIn.nBT.func_74762_e("MsgType") == 1)
    	   ClientProxy.fromServer = nbtIn;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
    	 ByteBufUtils.writeUTF8String(buf, nbtOut.nBT.toString());
    }

    
	public static class Handler implements IMessageHandler<ClientMessage, IMessage>
	{

		@Override
		public IMessage onMessage(ClientMessage message, MessageContext ctx) {
			return null;
		}
		
	}
}
