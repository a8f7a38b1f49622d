// Stand-in for Forge's ByteBufUtils: a string in a buffer, as its UTF-8 length (a varint) and bytes.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	public static void writeUTF8String(ByteBuf buf, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		int n = bytes.length;
		for (; (n & ~0x7F) != 0; n >>>= 7)
			buf.writeByte((n & 0x7F) | 0x80);
		buf.writeByte(n);
		buf.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf buf) {
		int n = 0;
		for (int shift = 0, b = 0x80; (b & 0x80) != 0; shift += 7)
			n |= ((b = buf.readByte()) & 0x7F) << shift;
		return buf.readBytes(n).toString(StandardCharsets.UTF_8);
	}
}
