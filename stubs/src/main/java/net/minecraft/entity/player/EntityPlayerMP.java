// Stand-in for Minecraft's EntityPlayerMP: a player on a server; a dedicated server sends its chat away.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayerMP extends EntityPlayer {
	private final MinecraftServer server;

	public EntityPlayerMP(MinecraftServer server, String name, int permissionLevel) {
		super(name, permissionLevel);
		this.server = server;
	}

	@Override
	public void func_145747_a(TextComponentString text) {
		if (server.func_71262_S())
			System.out.println("chat to " + name + ": " + text.text);
		else
			super.func_145747_a(text);
	}
}
