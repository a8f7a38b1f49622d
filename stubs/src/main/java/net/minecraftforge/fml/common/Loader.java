// Stand-in for Forge's Loader: loads the mod for one side and hands it the lifecycle events.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	public static Object mod;

	/** Makes the @Mod class's instance, sets its @SidedProxy for the side, then pre-init, init, post-init. */
	public static void load(String modClass, Side side) throws ReflectiveOperationException {
		Class<?> type = Class.forName(modClass);
		mod = type.newInstance();
		for (Field f : type.getFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(mod, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
				f.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		fire(new FMLPreInitializationEvent(new ModMetadata()));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
	}

	/** Calls the mod's @Mod.EventHandler method that takes this event. */
	public static void fire(Object event) {
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
				EventBus.invoke(m, mod, event);
	}
}
