// Stand-in for Minecraft's FontRenderer: keeps the text rows drawn in the current frame, which the
// client prints; it draws no glyphs.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public int field_78288_b = 9;
	public final List<String> rows = new ArrayList<>();

	public void draw(String text, int x, int y, int color) {
		rows.add(String.format("%s at %d,%d #%06X", text, x, y, color & 0xFFFFFF));
	}
}
