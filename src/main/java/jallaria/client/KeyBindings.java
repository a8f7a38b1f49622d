/*
 * Creates and registers three key bindings under one category, then reacts to key input. The
 * show/hide key cycles a saved display setting. The next key sets a step flag in ClientEvents, or
 * the backward flag when the previous key is held.
 */
package jallaria.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

public class KeyBindings 
{
	public static KeyBinding enable;
	public static KeyBinding selectInc;
	public static KeyBinding selectDec;
	
	/**
	 * Must run before onKeyInput receives events, because the handler reads these static fields
	 * and would throw on null otherwise.
	 */
	public static void init()
	{
		enable = new KeyBinding("Show/Hide Info", Keyboard.KEY_LBRACKET, "ZC Entities");
		selectInc = new KeyBinding("Select Next Entity", Keyboard.KEY_RBRACKET, "ZC Entities");
		selectDec = new KeyBinding("Select Previous Entity", Keyboard.KEY_LCONTROL, "ZC Entities");
		ClientRegistry.registerKeyBinding(enable);
		ClientRegistry.registerKeyBinding(selectInc);
		ClientRegistry.registerKeyBinding(selectDec);
	}
	
	@SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) 
	{
		if(enable.func_151468_f())
		{
			ClientConfigFile.entityTextDisplay++;
			// Keeps the value in 0..1, so each press toggles it: 0 becomes 1, and 1 becomes 2,
			// which wraps to 0.
			if(ClientConfigFile.entityTextDisplay>=2) ClientConfigFile.entityTextDisplay = 0;
			ClientConfigFile.Save();
		}
		if(selectInc.func_151468_f())
		{
			// holding the "previous" key while pressing "next" steps backwards
			if(selectDec.func_151470_d()) ClientEvents.entDec=true;
			else ClientEvents.entInc = true;
		}		
	}
}
