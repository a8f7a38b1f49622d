// Stand-in for Minecraft's client, and the client program: a window under Xvfb, the mod loaded on the
// client side, a single-player world whose integrated server the player logs into. It reads one console
// line at a time, then renders a frame and prints the HUD rows it drew:
//   spawn TYPE X Y Z          an entity (Zombie, Cow or Pig) enters the world
//   key NAME, key HELD+NAME   keys by LWJGL's names, pressed and released
//   /COMMAND ARGS             run by the integrated server as the player
//   config, set N VALUE, done the mod's config screen
//   quit                      (or the end of input) closes the world and the game
package net.minecraft.client;

import java.io.File;
import java.util.List;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Minecraft {
	private static Minecraft instance;

	public File field_71412_D = new File(".");
	public EntityPlayer field_71439_g;
	public World field_71441_e;
	public final EntityRenderer field_71460_t = new EntityRenderer(this);
	public final FontRenderer field_71466_p = new FontRenderer();
	public final int width = 854, height = 480;
	public MinecraftServer integratedServer;
	public EntityPlayerMP serverPlayer;
	public GuiScreen currentScreen;

	public static Minecraft func_71410_x() {
		return instance;
	}

	/** Opens the window and loads the mod on the client side. */
	public static Minecraft start() throws LWJGLException, ReflectiveOperationException {
		instance = new Minecraft();
		Display.setDisplayMode(new DisplayMode(instance.width, instance.height));
		Display.setTitle("Minecraft 1.10.2 stand-in");
		Display.create();
		Loader.load("jallaria.JallaRia", Side.CLIENT);
		return instance;
	}

	/** Single player: the integrated server starts and the player, an op, logs in at 0 64 0. */
	public void openWorld() {
		field_71441_e = new World(null);
		field_71439_g = new EntityPlayer("Player", 4);
		field_71441_e.field_72996_f.add(field_71439_g.at(0, 64, 0));
		integratedServer = new MinecraftServer(false);
		integratedServer.start();
		serverPlayer = integratedServer.login("Player", 4);
	}

	public void closeWorld() {
		integratedServer.stop();
		integratedServer = null;
		field_71441_e = null;
	}

	/** The world pass in the player's view (eye at the origin, looking north), then the HUD. */
	public void frame() {
		GL11.glViewport(0, 0, width, height);
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		double near = 0.05, top = near * Math.tan(Math.toRadians(35));
		GL11.glFrustum(-top * width / height, top * width / height, -top, top, near, 256);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslated(0, -field_71439_g.func_70047_e(), 0);
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
		field_71466_p.rows.clear();
		field_71460_t.func_78478_c();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
		Display.update();
		for (String row : field_71466_p.rows)
			System.out.println("hud: " + row);
	}

	/** Keys by LWJGL's names: the held ones go down first; each key down posts KeyInputEvent. */
	public void pressKeys(String names) {
		String[] keys = names.split("\\+");
		for (String key : keys) {
			KeyBinding.setKeyState(Keyboard.getKeyIndex(key), true);
			// Only key presses post KeyInputEvent in this stub; Minecraft fires one for every
			// keyboard event, releases included.
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		}
		for (String key : keys)
			KeyBinding.setKeyState(Keyboard.getKeyIndex(key), false);
	}

	/** As the mod list does it: the @Mod guiFactory, initialize, then its screen built with its parent. */
	public void openConfig() throws ReflectiveOperationException {
		IModGuiFactory factory = (IModGuiFactory) Class.forName(Loader.mod.getClass().getAnnotation(Mod.class).guiFactory()).newInstance();
		factory.initialize(this);
		currentScreen = factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
	}

	public List<GuiConfigEntries.Entry> configEntries() {
		return ((GuiConfig) currentScreen).entryList.listEntries;
	}

	void handle(String line) {
		String[] words = line.split("\\s+");
		try {
			if (words[0].equals("spawn")) {
				Entity entity = words[1].equals("Zombie") ? new EntityZombie() : words[1].equals("Cow") ? new EntityCow()
						: words[1].equals("Pig") ? new EntityPig() : null;
				field_71441_e.field_72996_f.add(entity.at(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			} else if (words[0].equals("key"))
				pressKeys(words[1]);
			else if (line.startsWith("/"))
				integratedServer.runCommand(serverPlayer, line.substring(1));
			else if (words[0].equals("config") || words[0].equals("set")) {
				if (words[0].equals("config"))
					openConfig();
				else
					configEntries().get(Integer.parseInt(words[1]) - 1).value = line.split("\\s+", 3)[2];
				List<GuiConfigEntries.Entry> entries = configEntries();
				for (int i = 0; i < entries.size(); i++)
					System.out.println((entries.get(i).nested ? "   " : "") + (i + 1) + ". " + entries.get(i).name
							+ (entries.get(i).property == null ? ":" : " = " + entries.get(i).value));
			} else if (words[0].equals("done")) {
				currentScreen.press(2000);
				currentScreen = null;
			} else if (!line.isEmpty())
				System.out.println("unknown: " + line);
		} catch (ReflectiveOperationException | RuntimeException e) {
			System.out.println("cannot: " + line + " (" + e + ")");
		}
		frame();
	}

	public static void main(String[] args) throws Exception {
		Minecraft mc = start();
		mc.openWorld();
		System.out.println("world open");
		mc.integratedServer.run(mc::handle, "quit");
		mc.closeWorld();
		Display.destroy();
		System.out.println("game closed");
	}
}
