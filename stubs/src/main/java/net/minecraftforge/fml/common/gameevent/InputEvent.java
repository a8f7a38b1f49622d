// Stand-in for Forge's InputEvent: posted when input arrives.
package net.minecraftforge.fml.common.gameevent;

public class InputEvent {
	/** Posted after a key press has set the key bindings' state. */
	public static class KeyInputEvent extends InputEvent {
	}
}
