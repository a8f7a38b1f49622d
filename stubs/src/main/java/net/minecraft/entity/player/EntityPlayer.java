// Stand-in for Minecraft's EntityPlayer: a player, who gets chat lines and may run commands up to a
// permission level.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.TextComponentString;

/**
 * The eye height comes from Entity in this stub, 1.8 × 0.85 = 1.53, while Minecraft's player uses
 * 1.62.
 */
public class EntityPlayer extends Entity implements ICommandSender {
	public final String name;
	private final int permissionLevel;

	public EntityPlayer(String name, int permissionLevel) {
		this.name = name;
		this.permissionLevel = permissionLevel;
	}

	@Override
	public boolean func_70003_b(int level, String commandName) {
		return permissionLevel >= level;
	}

	/** A chat line shown to this player, on this client. */
	@Override
	public void func_145747_a(TextComponentString text) {
		System.out.println("chat: " + text.text);
	}
}
