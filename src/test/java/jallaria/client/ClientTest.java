/*
 * Runs the mod inside the client harness. start() clears both config files, captures standard
 * output, opens the window with the mod loaded on the client side and opens a single-player world.
 * It also registers PixelReader, so every frame() copies its pixels into px. Each test drives the
 * game through pressKeys and frame, then checks the HUD rows kept by mc.field_71466_p, colour
 * counts in px, the saved config text or the captured output. All tests share one window, one
 * world and the static ClientConfigFile settings, so a test that changes a setting puts it back,
 * and one that closes the world opens it again.
 */
package jallaria.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import jallaria.CommonProxy;
import jallaria.gfx.RenderShapes;
import jallaria.message.NBTMessageData;
import jallaria.server.ServerCommands;
import jallaria.server.ServerEvents;
import jallaria.server.ServerMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** The mod on the client program: window, mod loaded on the client side, a single-player world. */
public class ClientTest {
	/**
	 * Collects everything printed once start() replaces System.out, including the chat, hud and
	 * sent-to lines; tests call reset() before they look for new output.
	 */
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static final File file = new File("config/jallaria.cfg");
	static Minecraft mc;
	/**
	 * Holds three bytes per window pixel and is refilled by readPixels; glReadPixels stores rows
	 * from the bottom of the window upward.
	 */
	static ByteBuffer px;

	@BeforeClass
	public static void start() throws Exception {
		// Deleting both files before the mod loads means no settings carry over from an earlier
		// run.
		new File("config/jallaria_server.cfg").delete();
		file.delete();
		// Autoflush sends every println to out at once, so a test can search it right after the
		// call that printed.
		System.setOut(new PrintStream(out, true));
		mc = Minecraft.start();
		mc.openWorld();
		// 854 × 480 × 3 = 1,229,760 bytes, one RGB triple per pixel with no row padding, which
		// relies on the pack alignment of 1 that readPixels sets.
		px = BufferUtils.createByteBuffer(mc.width * mc.height * 3);
		MinecraftForge.EVENT_BUS.register(new PixelReader());
	}

	static String config() throws IOException {
		return new String(Files.readAllBytes(file.toPath()));
	}

	/** The world holds the player and these entities; the list is shown, the first row chosen. */
	static void world(Entity... entities) {
		// Keeps only the player and drops entities left by an earlier test, then adds this test's
		// entities.
		mc.field_71441_e.field_72996_f.retainAll(Arrays.asList(mc.field_71439_g));
		mc.field_71441_e.field_72996_f.addAll(Arrays.asList(entities));
		// 1 shows the list; showHideIsSaved finds that 0 hides it.
		ClientConfigFile.entityTextDisplay = 1;
		// Ctrl+] moves the selection back and stops at the first row. entities.length + 2 presses
		// is more than the rows can number (one per class plus the player), so the first row ends
		// up chosen whatever was selected before.
		for (int i = 0; i <= entities.length + 1; i++) {
			mc.pressKeys("LCONTROL+RBRACKET");
			mc.frame();
		}
	}

	static String selected() {
		// Finds the row drawn in the selected colour. getRGB carries alpha in its top byte, so
		// masking with 0xFFFFFF matches the #RRGGBB suffix that FontRenderer writes; "Cow (1) at
		// 5,7 #FF0000" gives "Cow (1)". get() throws NoSuchElementException when no row has that
		// colour, for example while the list is hidden.
		return mc.field_71466_p.rows.stream().filter(r -> r.endsWith(String.format("#%06X", ClientConfigFile.listSelectedTextColor.getRGB() & 0xFFFFFF)))
				.findFirst().get().split(" at ")[0];
	}

	/** Reads the frame's pixels when the HUD is drawn, after the world pass and before the frame is shown. */
	public static class PixelReader {
		@SubscribeEvent
		public void onHud(RenderGameOverlayEvent.Text event) {
			readPixels();
		}
	}

	static void readPixels() {
		// The back buffer still holds the frame, because frame() posts the HUD event before
		// Display.update swaps buffers.
		GL11.glReadBuffer(GL11.GL_BACK);
		// A row is 854 × 3 = 2562 bytes, which is not a multiple of the default alignment of 4, so
		// without this setting glReadPixels would pad each row and overrun px.
		GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
		GL11.glReadPixels(0, 0, mc.width, mc.height, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, px);
	}

	/** Pixels of this colour in the columns x0 to x1 of the last pixels read. */
	static int pixels(Color color, int x0, int x1) {
		int n = 0;
		// i runs over the pixels row by row, so i % mc.width is the column counted from the left.
		// & 0xFF turns each signed byte into 0–255 before R, G and B are packed as 0xRRGGBB for
		// comparison with the masked getRGB.
		for (int i = 0; i < mc.width * mc.height; i++)
			if (i % mc.width >= x0 && i % mc.width <= x1
					&& ((px.get(3 * i) & 0xFF) << 16 | (px.get(3 * i + 1) & 0xFF) << 8 | px.get(3 * i + 2) & 0xFF) == (color.getRGB() & 0xFFFFFF))
				n++;
		return n;
	}

	@Test
	public void loadsInTheClient() throws Exception {
		// These values are set while the mod loads: the metadata, the network channel name, and a
		// config file that carries revision 0.1.0.
		assertEquals("0.2.1-1.10.2", CommonProxy.modMetadata.version);
		assertEquals("jallaria", CommonProxy.network.name);
		assertTrue(config().contains("fileRevision=0.1.0"));
		// KeyBinding.keys holds the bindings that setKeyState drives; three of them come from the
		// mod.
		assertEquals(3, KeyBinding.keys.size());
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(ClientEvents.class) && MinecraftForge.EVENT_BUS.isRegistered(KeyBindings.class));
	}

	@Test
	public void entityListOnTheHud() {
		// The offsets move the list: the first row is drawn at 5,7 and each later row 9 pixels
		// lower (7, 16, 25, 34).
		ClientConfigFile.displayOffsetX = 5;
		ClientConfigFile.displayOffsetY = 7;
		// The list has one row per class, sorted by name and counted, so the two zombies make
		// "Zombie (2)", and the player is listed too. world() left Cow, the first row, chosen,
		// which is why only Cow is red.
		world(new EntityZombie().at(1, 64, -5), new EntityPig().at(0, 64, 4), new EntityZombie().at(2, 64, 3), new EntityCow().at(5, 64, 5));
		assertEquals(Arrays.asList("Cow (1) at 5,7 #FF0000", "Pig (1) at 5,16 #FFFF00", "Player (1) at 5,25 #FFFF00", "Zombie (2) at 5,34 #FFFF00"),
				mc.field_71466_p.rows);
		// [ turns the list off, so the frame draws no rows.
		mc.pressKeys("LBRACKET");
		mc.frame();
		assertTrue(mc.field_71466_p.rows.isEmpty());
		ClientConfigFile.displayOffsetX = ClientConfigFile.displayOffsetY = 0;
	}

	@Test
	public void nextWrapsAndPreviousStopsAtTheFirst() {
		// The rows are Cow, Pig and Player, and world() leaves Cow chosen. Four presses of ] go to
		// Pig, then Player, then wrap to Cow and move on to Pig. Two presses of Ctrl+] from Pig
		// reach Cow and then stay there.
		world(new EntityCow(), new EntityPig());
		String[] seen = new String[4];
		for (int i = 0; i < 4; i++) {
			mc.pressKeys("RBRACKET");
			mc.frame();
			seen[i] = selected();
		}
		assertArrayEquals(new String[] { "Pig (1)", "Player (1)", "Cow (1)", "Pig (1)" }, seen);
		for (int i = 0; i < 2; i++) {
			mc.pressKeys("LCONTROL+RBRACKET");
			mc.frame();
		}
		assertEquals("Cow (1)", selected());
	}

	@Test
	public void showHideIsSaved() throws Exception {
		world(new EntityCow());
		mc.pressKeys("LBRACKET");
		mc.frame();
		// Hiding sets entityTextDisplay to 0 and saves it at once.
		assertEquals(0, (int) ClientConfigFile.entityTextDisplay);
		assertTrue(mc.field_71466_p.rows.isEmpty() && config().contains("entityTextDisplay=0"));
		mc.pressKeys("LBRACKET");
		mc.frame();
		assertEquals(2, mc.field_71466_p.rows.size());
		assertTrue(config().contains("entityTextDisplay=1"));
	}

	@Test
	public void linesAboveTheChosenClassUnlessTheServerSaysNoLines() {
		// The eye is at the origin, looking north toward negative z: the zombie at x 0 is straight
		// ahead, the one at x -3 is to the left and the cow at x 3 is to the right.
		world(new EntityZombie().at(-3, 64, -10), new EntityZombie().at(0, 64, -12), new EntityCow().at(3, 64, -10));
		// Two presses of ] from Cow pass Player and reach Zombie.
		for (int i = 0; i < 2; i++) {
			mc.pressKeys("RBRACKET");
			mc.frame();
		}
		mc.frame();
		assertEquals("Zombie (2)", selected());
		// The window centre is column 427. Line pixels appear left of 400 (the zombie at x -3) and
		// in 420–433 (the zombie ahead), and none past 433, so the cow, which is not chosen, gets
		// no line.
		assertTrue(pixels(ClientConfigFile.entityLineColor, 0, 400) > 0);
		assertTrue(pixels(ClientConfigFile.entityLineColor, 420, 433) > 0);
		assertEquals(0, pixels(ClientConfigFile.entityLineColor, 434, mc.width));
		// For one frame the server settings are replaced by a message with noLines set, then
		// restored so later tests see the real ones; that frame draws no line pixels anywhere.
		NBTMessageData settings = ClientProxy.fromServer;
		ClientProxy.fromServer = new NBTMessageData();
		ClientProxy.fromServer.nBT.func_74757_a("noLines", true);
		mc.frame();
		ClientProxy.fromServer = settings;
		assertEquals(0, pixels(ClientConfigFile.entityLineColor, 0, mc.width));
	}

	@Test
	public void clientConfigFile() throws Exception {
		// entityTextDisplay=9 comes back as 6, and the line colour is parsed from its hex form.
		Files.write(file.toPath(), "mod setting {\nfileRevision=0.1.0\n}\ndisplay setting {\nentityTextDisplay=9\n}\nline color {\nentityLineColor=00FF00\n}\n".getBytes());
		ClientConfigFile.Init();
		assertEquals(6, (int) ClientConfigFile.entityTextDisplay);
		assertEquals(new Color(0x00FF00), ClientConfigFile.entityLineColor);
		// The older fileRevision 0.0.9 makes Init reset the file: wasReset becomes true,
		// centerLineLength is 4 instead of the 20 written, the unknown category old is dropped and
		// the revision is rewritten as 0.1.0.
		Files.write(file.toPath(), "mod setting {\nfileRevision=0.0.9\n}\nline length {\ncenterLineLength=20\n}\nold {\nx=1\n}\n".getBytes());
		// Cleared first, so the check below proves that this Init call set it.
		ClientConfigFile.wasReset = false;
		ClientConfigFile.Init();
		assertTrue(ClientConfigFile.wasReset);
		assertEquals(4, (int) ClientConfigFile.centerLineLength);
		assertTrue(config().contains("fileRevision=0.1.0") && !config().contains("old"));
		// The first load left 6; 1 shows the list again.
		ClientConfigFile.entityTextDisplay = 1;
	}

	@Test
	public void configScreenSavesOnDone() throws Exception {
		mc.openConfig();
		// Entries are in screen order, so index 0 is Center Line Length and index 6 is
		// displayOffsetY.
		String[] names = mc.configEntries().stream().map(e -> e.name).toArray(String[]::new);
		assertArrayEquals(new String[] { "Center Line Length", "Center Line Color", "Entity List Text Color", "Entity List Text Color (Selected)",
				"Advanced", "displayOffsetX", "displayOffsetY" }, names);
		mc.configEntries().get(0).value = "12";
		mc.configEntries().get(6).value = "30";
		// 2000 is the id that Forge's GuiConfig gives its Done button; as the checks below show,
		// pressing it stores the edited values in ClientConfigFile and saves them.
		mc.currentScreen.press(2000);
		assertEquals(12, (int) ClientConfigFile.centerLineLength);
		assertEquals(30, (int) ClientConfigFile.displayOffsetY);
		assertTrue(config().contains("centerLineLength=12") && config().contains("displayOffsetY=30"));
		ClientConfigFile.displayOffsetY = 0;
	}

	@Test
	public void shapesInTheirColour() {
		Color gray = new Color(0x808080);
		RenderShapes shapes = new RenderShapes();
		// With both matrices at identity the shapes' coordinates are clip coordinates, so a shape
		// near the origin covers the middle of the window, whatever frame() set last.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// Cleared before each shape so that each count sees only that shape; the pixels are read
		// without a frame, straight from the back buffer.
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		shapes.Push();
		shapes.drawBox(0, 0, 0, 1, 1, 0.5f, gray, true);
		shapes.Pop();
		readPixels();
		assertTrue(pixels(gray, 0, mc.width) > 100);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		shapes.Push();
		shapes.drawSphere(0, 0, 0, 0.5, gray);
		shapes.Pop();
		readPixels();
		assertTrue(pixels(gray, 0, mc.width) > 100);
	}

	@Test
	public void serverStartAndStopInSinglePlayer() {
		// In single player the integrated server sets only isLocal; closing the world clears both
		// flags and unregisters ServerEvents.
		assertTrue(CommonProxy.isLocal && !CommonProxy.isDedicated);
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(ServerEvents.class));
		assertTrue(mc.integratedServer.commands.get(0) instanceof ServerCommands);
		mc.closeWorld();
		assertFalse(CommonProxy.isLocal || CommonProxy.isDedicated);
		assertFalse(MinecraftForge.EVENT_BUS.isRegistered(ServerEvents.class));
		mc.openWorld();
	}

	@Test
	public void settingsAtLogin() {
		// Cleared so the next login must set it again, and out emptied so that only this login's
		// chat is found.
		ClientProxy.fromServer = null;
		out.reset();
		mc.closeWorld();
		mc.openWorld();
		assertFalse(ClientProxy.fromServer.nBT.func_74767_n("noLines"));
		assertTrue(out.toString().contains("chat: The server has enabled ZC Entities mod."));
		mc.closeWorld();
		// A dedicated server runs in the same process while the client world is closed. noLines is
		// true only across the login, so the message Alex gets carries it and
		// ClientProxy.fromServer ends up with noLines set.
		MinecraftServer dedicated = new MinecraftServer(true);
		dedicated.start();
		CommonProxy.config.noLines = true;
		dedicated.login("Alex", 0);
		CommonProxy.config.noLines = false;
		dedicated.stop();
		assertTrue(ClientProxy.fromServer.nBT.func_74767_n("noLines"));
		mc.openWorld();
		assertTrue(out.toString().contains("chat to Alex: The server has disabled ZC Entities mod from drawing entity location lines."));
		assertFalse(out.toString().contains("sent to"));
	}

	@Test
	public void messagesToTheServer() {
		NBTMessageData data = new NBTMessageData(new NBTTagCompound());
		data.nBT.func_74768_a("MsgType", 2);
		// With a world open, the server side receives the very same object.
		CommonProxy.SendToServer(data);
		assertSame(data, ServerMessage.nbtClient);
		mc.closeWorld();
		// With the world closed the object is not handed over as it is: after the world reopens,
		// nbtClient holds a different object with the same contents.
		CommonProxy.SendToServer(data);
		mc.openWorld();
		assertNotSame(data, ServerMessage.nbtClient);
		assertEquals(data.nBT, ServerMessage.nbtClient.nBT);
	}
}
