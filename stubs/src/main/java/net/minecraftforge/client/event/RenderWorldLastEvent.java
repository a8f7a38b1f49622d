// Stand-in for Forge's RenderWorldLastEvent: posted at the end of the world pass, in the player's view.
package net.minecraftforge.client.event;

/**
 * Empty in this stub, while Forge's event carries the render global and the partial ticks.
 */
public class RenderWorldLastEvent {
}
