// Stand-in for Minecraft's EntityCow.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;

public class EntityCow extends Entity {
	public EntityCow() {
		height = 1.4f;
	}
}
