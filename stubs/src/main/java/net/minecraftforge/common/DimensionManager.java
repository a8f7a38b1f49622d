// Stand-in for Forge's DimensionManager: the running server's world for a dimension, if loaded.
package net.minecraftforge.common;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class DimensionManager {
	public static World getWorld(int dimension) {
		return MinecraftServer.running != null ? MinecraftServer.running.worlds.get(dimension) : null;
	}
}
