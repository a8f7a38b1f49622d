// Stand-in for Minecraft's BlockPos: a block's position, handed to tab completion; unused here.
package net.minecraft.util.math;

/**
 * Empty in this stub, unlike Minecraft's BlockPos, which holds x, y and z coordinates.
 */
public class BlockPos {
}
