package jallaria.client;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import jallaria.CommonProxy;
import jallaria.message.NBTMessageData;

/**
 * Client-side proxy that adds the client config, the client message registration, and the overlay
 * and key handlers to the common setup.
 */
public class ClientProxy extends CommonProxy {
	
	/**
	 * Non-null from the start; ClientMessage.fromBytes and CommonProxy.SendToPlayer replace it
	 * when a message of MsgType 1 arrives.
	 */
	public static NBTMessageData fromServer = new NBTMessageData();


	@Override
	public void fmlLifeCycleEvent(FMLPreInitializationEvent event)
	{
		// The superclass call must come first because it creates CommonProxy.network, which the
		// registration below uses.
		super.fmlLifeCycleEvent(event);
		
		ClientConfigFile.Init();
		
		CommonProxy.network.registerMessage(ClientMessage.Handler.class, ClientMessage.class, 1, Side.CLIENT);

	};
	
	@Override
	public void fmlLifeCycleEvent(FMLInitializationEvent event)
	{
		super.fmlLifeCycleEvent(event);
		
        MinecraftForge.EVENT_BUS.register(new ClientEvents());
        MinecraftForge.EVENT_BUS.register(new KeyBindings());

        KeyBindings.init();
	};

	@Override
	public void fmlLifeCycleEvent(FMLPostInitializationEvent event) {
		super.fmlLifeCycleEvent(event);
	};
}
