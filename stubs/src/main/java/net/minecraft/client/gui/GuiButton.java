// Stand-in for Minecraft's GuiButton: a button of a screen, known by its id.
package net.minecraft.client.gui;

public class GuiButton {
	public int field_146127_k;

	public GuiButton(int id, int x, int y, String text) {
		// Position and label are ignored in this stub; Minecraft's button keeps them.
		field_146127_k = id;
	}
}
