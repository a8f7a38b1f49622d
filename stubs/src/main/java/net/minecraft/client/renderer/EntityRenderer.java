// Stand-in for Minecraft's EntityRenderer: sets GL up for the HUD.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;

public class EntityRenderer {
	private final Minecraft mc;

	public EntityRenderer(Minecraft mc) {
		this.mc = mc;
	}

	/** 2D drawing in HUD pixels, the origin at the top left. */
	public void func_78478_c() {
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// Uses full window pixels in this stub; Minecraft uses the scaled GUI size here.
		GL11.glOrtho(0, mc.width, mc.height, 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0, 0, -2000);
	}
}
