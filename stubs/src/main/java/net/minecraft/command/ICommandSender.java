// Stand-in for Minecraft's ICommandSender: who runs a command, the console or a player.
package net.minecraft.command;

import net.minecraft.util.text.TextComponentString;

public interface ICommandSender {
	/** Has the sender this permission level: the console and an op 4, a plain player 0. */
	boolean func_70003_b(int level, String commandName);

	void func_145747_a(TextComponentString text);
}
