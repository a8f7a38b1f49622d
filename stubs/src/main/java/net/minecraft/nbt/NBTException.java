// Stand-in for Minecraft's NBTException: NBT text that does not parse.
package net.minecraft.nbt;

public class NBTException extends Exception {
	public NBTException(String message) {
		super(message);
	}
}
