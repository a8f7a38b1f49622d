// Stand-in for Forge's GuiCheckBox: a button that is checked or not.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiButton;

public class GuiCheckBox extends GuiButton {
	public boolean checked;

	public GuiCheckBox(int id, int x, int y, String text, boolean checked) {
		super(id, x, y, text);
		this.checked = checked;
	}
}
