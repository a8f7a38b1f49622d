// Stand-in for Forge's FMLPreInitializationEvent: hands the mod its metadata to fill.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.ModMetadata;

/**
 * Forge's event also gives a suggested config file and the mod's log.
 */
public class FMLPreInitializationEvent {
	private final ModMetadata metadata;

	public FMLPreInitializationEvent(ModMetadata metadata) {
		this.metadata = metadata;
	}

	public ModMetadata getModMetadata() {
		return metadata;
	}
}
