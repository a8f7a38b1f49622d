/*
 * Shared proxy base that receives the FML lifecycle events forwarded by JallaRia. The
 * side-specific subclass chosen by JallaRia extends it. Pre-initialization fills the mod metadata
 * and opens the network channel. Server start and stop set and clear the isDedicated/isLocal
 * flags. SendToPlayer and SendToServer use those flags to choose between a real packet and a
 * direct static hand-off. The ServerEvents handler registered on server start is kept so the stop
 * event can unregister the same instance.
 */
package jallaria;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import jallaria.client.ClientMessage;
import jallaria.client.ClientProxy;
import jallaria.message.NBTMessageData;
import jallaria.server.ServerCommands;
import jallaria.server.ServerConfigFile;
import jallaria.server.ServerEvents;
import jallaria.server.ServerMessage;

public class CommonProxy {
	
	public static ModMetadata modMetadata;
	protected int modEntityID = 0;
	public static ServerConfigFile config = new ServerConfigFile();
	/**
	 * A server start sets exactly one of these two flags, chosen by func_71262_S; server stop
	 * clears both.
	 */
	public static boolean isDedicated = false;
	public static boolean isLocal = false;

	// Handler registered while a server runs, kept so the same instance can be unregistered.
	private ServerEvents serverEvents;
	
	/**
	 * Created in pre-initialization and null before it, so neither send helper may run earlier.
	 */
	public static SimpleNetworkWrapper network; 
	public static SimpleNetworkWrapper getInstance() {
        return network;
    }
	
    /**
     * On a dedicated server the message is wrapped in a ServerMessage and sent as a packet, which
     * needs the player to be an EntityPlayerMP. Otherwise client and server share the process, so
     * a message whose MsgType read through func_74762_e is 1 goes straight into
     * ClientProxy.fromServer, and any other type is not delivered.
     */
    public static void SendToPlayer(EntityPlayer player, NBTMessageData message){
    	if(isDedicated)
    		network.sendTo(new ServerMessage(message), (EntityPlayerMP)player);
    	else if(message.nBT.func_74762_e("MsgType") == 1)
    		ClientProxy.fromServer = message;
    }
	
    /**
     * Unless an integrated server is running, the message is sent over the channel as a
     * ClientMessage; with a local server it is placed in ServerMessage.nbtClient instead.
     */
    public static void SendToServer(NBTMessageData message){
    	if(!isLocal)
    		network.sendToServer(new ClientMessage(message));
    	else
    		ServerMessage.nbtClient = message;
    }	
	
	public void fmlLifeCycleEvent(FMLPreInitializationEvent event)
	{
		//Populate ModMetadata 
		modMetadata = event.getModMetadata();
		modMetadata.modId = JallaRia.MODID;
		modMetadata.name = JallaRia.NAME;
		// The target Minecraft version is appended, so version 0.2.1 becomes 0.2.1-1.10.2.
		modMetadata.version = JallaRia.VERSION+"-1.10.2";
		modMetadata.description = "Entity Information";
		modMetadata.url = "";
		modMetadata.authorList = Arrays.asList(new String[]{"ExampleAuthor"});
		modMetadata.credits = "";
		modMetadata.logoFile = "";
		
		// The channel is named after the mod id; ServerMessage uses discriminator 1 on the server
		// side, and ClientProxy registers ClientMessage with the same discriminator 1 for the
		// client side.
		network = NetworkRegistry.INSTANCE.newSimpleChannel(JallaRia.MODID);
		network.registerMessage(ServerMessage.Handler.class, ServerMessage.class, 1,Side.SERVER);
		
	}; 
	
	//Begin LifeCycle Methods
	public void fmlLifeCycleEvent(FMLInitializationEvent event) {};
	public void fmlLifeCycleEvent(FMLPostInitializationEvent event) {};
	public void fmlLifeCycleEvent(FMLServerAboutToStartEvent event) {};
	public void fmlLifeCycleEvent(FMLServerStartingEvent event) {
		
		if(event.getServer().func_71262_S())
			isDedicated = true;
		else
			isLocal = true;
		
		// The instance is stored so the stopping event unregisters exactly this object.
		serverEvents = new ServerEvents();
		MinecraftForge.EVENT_BUS.register(serverEvents);
		event.registerServerCommand(new ServerCommands());
	};
	public void fmlLifeCycleEvent(FMLServerStartedEvent event) {};
	public void fmlLifeCycleEvent(FMLServerStoppingEvent event) {
		// With both flags cleared, SendToPlayer falls back to the direct fromServer hand-off and
		// SendToServer to a packet until the next server start.
		isDedicated = false;
		isLocal = false;
		// The null check makes a stop without a matching start, or a repeated stop, do nothing
		// here.
		if(serverEvents != null){
			MinecraftForge.EVENT_BUS.unregister(serverEvents);
			serverEvents = null;
		}
	};
	public void fmlLifeCycleEvent(FMLServerStoppedEvent event) {};
	//EndLifeCycle Methods

}
