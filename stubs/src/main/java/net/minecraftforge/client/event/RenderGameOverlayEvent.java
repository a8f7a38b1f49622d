// Stand-in for Forge's RenderGameOverlayEvent: posted while the HUD is drawn.
package net.minecraftforge.client.event;

/**
 * Empty in this stub, while Forge's event carries the partial ticks, the screen resolution and
 * which element is drawn.
 */
public class RenderGameOverlayEvent {
	/** Posted when the HUD's text is drawn, with GL set up for 2D. */
	public static class Text extends RenderGameOverlayEvent {
	}
}
