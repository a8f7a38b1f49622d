// Stand-in for Minecraft's JsonToNBT: parses the text form of an NBTTagCompound.
package net.minecraft.nbt;

public class JsonToNBT {
	public static NBTTagCompound func_180713_a(String text) throws NBTException {
		String body = text.trim();
		if (!body.startsWith("{") || !body.endsWith("}"))
			throw new NBTException("not a compound: " + text);
		NBTTagCompound nbt = new NBTTagCompound();
		body = body.substring(1, body.length() - 1).trim();
		// Only ints and b-suffixed bytes parse in this stub; Minecraft's parser also takes
		// strings, lists, nested compounds and other number types.
		for (String pair : body.isEmpty() ? new String[0] : body.split(",")) {
			int colon = pair.indexOf(':');
			if (colon < 1)
				throw new NBTException("no key: " + pair);
			String key = pair.substring(0, colon).trim(), value = pair.substring(colon + 1).trim();
			try {
				if (value.endsWith("b"))
					nbt.tags.put(key, Byte.parseByte(value.substring(0, value.length() - 1)));
				else
					nbt.tags.put(key, Integer.parseInt(value));
			} catch (NumberFormatException e) {
				throw new NBTException("not a number: " + pair);
			}
		}
		return nbt;
	}
}
