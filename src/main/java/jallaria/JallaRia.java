/*
 * Forge mod entry point that declares the mod id, name, version and the single accepted Minecraft
 * version. FML injects the mod instance and a proxy of the class named for the running side. It
 * then calls each @Mod.EventHandler method, which passes the event unchanged to the proxy overload
 * of the same type, so all lifecycle work lives in CommonProxy and its subclasses.
 */
package jallaria;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

/**
 * acceptableRemoteVersions set to "*" lets either side connect whether or not the other side has
 * this mod, in any version.
 */
@Mod(modid = JallaRia.MODID, name = JallaRia.NAME, version = JallaRia.VERSION, guiFactory = "jallaria.client.ClientGUIFactory",
updateJSON = "https://updates.example/jallaria/version.json" , acceptableRemoteVersions = "*",
acceptedMinecraftVersions = "[1.10.2]")
public class JallaRia
{
    public static final String NAME = "ZC Entities";
    /**
     * Also used as the network channel name, the config file name and the GUI config id, so
     * changing it changes all of them.
     */
    public static final String MODID = "jallaria";
    public static final String VERSION = "0.2.1";
    
	@Mod.Instance(JallaRia.MODID)
	public static JallaRia instance;
	
	/**
	 * Forge fills this field with an instance of the class named for the running side before any
	 * lifecycle handler runs; the handlers below rely on it being set.
	 */
	@SidedProxy(	clientSide = "jallaria.client.ClientProxy", 
					serverSide = "jallaria.server.ServerProxy" 	)
	public static CommonProxy proxy;
	       
	@Mod.EventHandler
	public void fmlLifeCycleEvent(FMLPreInitializationEvent event) {
		// Registration happens before delegation so this instance is on the event bus before the
		// proxy's pre-initialization work.
		MinecraftForge.EVENT_BUS.register(this);
		proxy.fmlLifeCycleEvent(event);
	};

	@Mod.EventHandler
	public void fmlLifeCycleEvent(FMLInitializationEvent event) {proxy.fmlLifeCycleEvent(event);};
	@Mod.EventHandler
	public void fmlLifeCycleEvent(FMLPostInitializationEvent event) {proxy.fmlLifeCycleEvent(event);};
	@Mod.EventHandler
	public void fmlLifeCycleEvent(FMLServerAboutToStartEvent event) {proxy.fmlLifeCycleEvent(event);};
	@Mod.EventHandler
	public void fmlLifeCycleEvent(FMLServerStartingEvent event) {proxy.fmlLifeCycleEvent(event);};
	@Mod.EventHandler
	public void fmlLifeCycleEvent(FMLServerStartedEvent event) {proxy.fmlLifeCycleEvent(event);};
	@Mod.EventHandler
	public void fmlLifeCycleEvent(FMLServerStoppingEvent event) {proxy.fmlLifeCycleEvent(event);};
	@Mod.EventHandler
	public void fmlLifeCycleEvent(FMLServerStoppedEvent event) {proxy.fmlLifeCycleEvent(event);};
	//EndLifeCycle Methods

}
