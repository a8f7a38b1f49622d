// Stand-in for Forge's @SideOnly: marks a class as belonging to one side.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly {
	Side value();
}
