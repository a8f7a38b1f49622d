// Stand-in for Minecraft's EntityZombie.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;

public class EntityZombie extends Entity {
	public EntityZombie() {
		// The eye height here is 1.95 × 0.85 ≈ 1.66; Minecraft's zombie overrides it to 1.74.
		height = 1.95f;
	}
}
