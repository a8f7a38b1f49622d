// Stand-in for Minecraft's CommandException: a command failed; the sender is told why.
package net.minecraft.command;

public class CommandException extends Exception {
	public CommandException(String message) {
		super(message);
	}
}
