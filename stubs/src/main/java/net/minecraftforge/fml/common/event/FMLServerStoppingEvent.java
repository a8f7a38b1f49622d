// Stand-in for Forge's FMLServerStoppingEvent: a lifecycle event the loader hands to the mod.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent {
}
