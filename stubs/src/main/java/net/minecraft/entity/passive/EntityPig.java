// Stand-in for Minecraft's EntityPig.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;

public class EntityPig extends Entity {
	public EntityPig() {
		height = 0.9f;
	}
}
