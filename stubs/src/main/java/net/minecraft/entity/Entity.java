// Stand-in for Minecraft's Entity: a thing in a world, at a position.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;

public class Entity {
	public double field_70165_t, field_70163_u, field_70161_v;
	protected float height = 1.8f;

	/** Places the entity; returns it. */
	public Entity at(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		return this;
	}

	public float func_70047_e() {
		return height * 0.85f;
	}

	/** Writes the entity's block position into the compound and returns it. */
	public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
		// Only floored x, y and z are written in this stub; Minecraft writes the full entity data,
		// with the position as doubles.
		nbt.func_74768_a("x", (int) Math.floor(field_70165_t));
		nbt.func_74768_a("y", (int) Math.floor(field_70163_u));
		nbt.func_74768_a("z", (int) Math.floor(field_70161_v));
		return nbt;
	}
}
