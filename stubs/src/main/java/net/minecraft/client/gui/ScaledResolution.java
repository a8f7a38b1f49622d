// Stand-in for Minecraft's ScaledResolution: the HUD's size; the stand-in draws the HUD unscaled.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(Minecraft mc) {
		width = mc.width;
		height = mc.height;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}
}
