// Stand-in for Minecraft's Gui: draws on the HUD.
package net.minecraft.client.gui;

public class Gui {
	/**
	 * Drawn without the shadow that Minecraft's Gui adds.
	 */
	public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
		font.draw(text, x, y, color);
	}
}
