/*
 * Pushes the server's noLines setting to clients. Each player receives it with a chat notice on
 * login. After a warm-up, every tick start checks isChange; when it is set, the flag is cleared
 * and the settings go to every online player.
 */
package jallaria.server;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import jallaria.CommonProxy;
import jallaria.message.NBTMessageData;

public class ServerEvents 
{
	/**
	 * Index counts tick starts from 1 up to 500 and is then held at 0. The change check therefore
	 * runs only from the 500th tick start onward, after 499 skipped ticks.
	 */
	Integer Index = 1;
	public static boolean isChange = false;

	public ServerEvents()
	{
	}
	
	@SubscribeEvent
    public void onTick(TickEvent.ServerTickEvent event)
	{
		if(event.phase == TickEvent.Phase.START)
		{
			if(Index==0)
			{
				if(isChange)
				{
					// The server instance is reached through dimension 0's world.
					MinecraftServer ms = DimensionManager.getWorld(0).func_73046_m();
					isChange = false;
					for(EntityPlayer player: ms.func_184103_al().func_181057_v())
					{
						sendServerSettings(player);
					}
				}
			}
			else
			{
				Index++;
				if(Index == 500)
				{
					Index = 0;
				}
			}
		}
	}
	
	@SubscribeEvent
    public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
	{
		sendServerSettings(event.player);
	}
	
	private void sendServerSettings(EntityPlayer player)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("noLines", CommonProxy.config.noLines);
		// MsgType 1 is sent alongside the flag in the same compound.
		nbt.func_74768_a("MsgType", 1);
		NBTMessageData message = new NBTMessageData(nbt);
		CommonProxy.SendToPlayer(player, message);
		if(CommonProxy.config.noLines)
		{
			player.func_145747_a(new TextComponentString("The server has disabled ZC Entities mod from drawing entity location lines."));
		}
		else
		{
			player.func_145747_a(new TextComponentString("The server has enabled ZC Entities mod."));
		}
	}
	
}
