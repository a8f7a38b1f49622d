// Stand-in for Minecraft's NBTTagCompound: named int and byte (boolean) values, with a text form
// such as {MsgType:1,noLines:1b} that JsonToNBT parses back.
package net.minecraft.nbt;

import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class NBTTagCompound {
	/**
	 * Keys sort alphabetically in this stub; Minecraft's compound uses a HashMap, so its text form
	 * has no fixed key order.
	 */
	final Map<String, Number> tags = new TreeMap<>();

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return func_74762_e(key) != 0;
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public int func_74762_e(String key) {
		Number value = tags.get(key);
		return value == null ? 0 : value.intValue();
	}

	@Override
	public String toString() {
		StringJoiner text = new StringJoiner(",", "{", "}");
		tags.forEach((key, value) -> text.add(key + ":" + value + (value instanceof Byte ? "b" : "")));
		return text.toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
