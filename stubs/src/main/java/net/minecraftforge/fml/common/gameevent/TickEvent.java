// Stand-in for Forge's TickEvent: posted at the start and end of every tick.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
	public enum Phase {
		START, END
	}

	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	/** A server's tick, 20 a second. */
	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) {
			super(phase);
		}
	}
}
