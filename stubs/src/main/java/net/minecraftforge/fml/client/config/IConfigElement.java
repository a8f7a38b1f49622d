// Stand-in for Forge's IConfigElement: an element of a config screen.
package net.minecraftforge.fml.client.config;

public interface IConfigElement {
	String getName();
}
