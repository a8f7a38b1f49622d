// Stand-in for Forge's HoverChecker: tells when the mouse rests on a button; the stand-in has no mouse.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class HoverChecker {
	/**
	 * The button and the delay are dropped here, while Forge keeps them to check hovering.
	 */
	public HoverChecker(GuiButton button, int delay) {
	}
}
