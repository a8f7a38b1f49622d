// Stand-in for Minecraft's GuiScreen: a screen with buttons.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiScreen extends Gui {
	public List<GuiButton> field_146292_n = new ArrayList<>();

	/** Called when a button is pressed. */
	protected void func_146284_a(GuiButton button) {
	}

	/** The host's click on the button with this id. */
	public void press(int id) {
		for (GuiButton button : new ArrayList<>(field_146292_n))
			if (button.field_146127_k == id)
				func_146284_a(button);
	}
}
