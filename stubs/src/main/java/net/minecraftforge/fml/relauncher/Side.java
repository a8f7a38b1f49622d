// Stand-in for Forge's Side: which side of the game runs a piece of code.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
