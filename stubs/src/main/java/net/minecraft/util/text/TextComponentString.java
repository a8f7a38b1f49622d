// Stand-in for Minecraft's TextComponentString: a line of chat text.
package net.minecraft.util.text;

public class TextComponentString {
	public final String text;

	public TextComponentString(String text) {
		this.text = text;
	}
}
