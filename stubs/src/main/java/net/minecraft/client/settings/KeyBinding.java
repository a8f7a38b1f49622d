// Stand-in for Minecraft's KeyBinding: a key of the game, counting its presses.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	/** The game's keys. */
	public static final List<KeyBinding> keys = new ArrayList<>();

	private final int keyCode;
	private boolean down;
	private int presses;

	public KeyBinding(String description, int keyCode, String category) {
		// The binding is not added to keys in this stub, unlike Minecraft, whose constructor
		// registers every new binding.
		this.keyCode = keyCode;
	}

	/** True once for each press since the last call. */
	public boolean func_151468_f() {
		if (presses == 0)
			return false;
		presses--;
		return true;
	}

	/** True while the key is held. */
	public boolean func_151470_d() {
		return down;
	}

	/** A key went down or up: the game's keys on it follow. */
	public static void setKeyState(int keyCode, boolean down) {
		for (KeyBinding key : keys)
			if (key.keyCode == keyCode) {
				if (down && !key.down)
					key.presses++;
				key.down = down;
			}
	}
}
