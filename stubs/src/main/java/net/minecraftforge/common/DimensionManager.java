// Stand-in for Forge's DimensionManager: the running server's world; only the overworld, 0, exists.
package net.minecraftforge.common;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class DimensionManager {
	public static World getWorld(int dimension) {
		return dimension == 0 && MinecraftServer.running != null ? MinecraftServer.running.func_130014_f_() : null;
	}
}
