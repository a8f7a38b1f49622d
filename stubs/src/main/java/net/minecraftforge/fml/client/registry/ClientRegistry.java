// Stand-in for Forge's ClientRegistry: adds a key binding to the game's keys.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static void registerKeyBinding(KeyBinding binding) {
		KeyBinding.keys.add(binding);
	}
}
