/*
 * Loads the mod as the server program does, with Side.SERVER and no client window, after deleting
 * the server config so each run starts from nothing. The tests check that the server proxy is used
 * and no jallaria.client class was ever loaded, and that starting a server registers ServerEvents
 * and the commands while stopping undoes it. They also check that entitynolines changes, saves and
 * later broadcasts the setting, and how NBTMessageData handles text that does not parse.
 */
package jallaria.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import jallaria.CommonProxy;
import jallaria.JallaRia;
import jallaria.message.NBTMessageData;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** The mod loaded by a dedicated server alone, as the server program loads it. */
public class DedicatedServerTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static final File file = new File("config/jallaria_server.cfg");

	@BeforeClass
	public static void load() throws Exception {
		file.delete();
		System.setOut(new PrintStream(out, true));
		Loader.load("jallaria.JallaRia", Side.SERVER);
	}

	@Test
	public void loadsWithoutClientClasses() throws Exception {
		assertTrue(JallaRia.proxy instanceof ServerProxy);
		assertEquals("0.2.1-1.10.2", CommonProxy.modMetadata.version);
		assertEquals("jallaria", CommonProxy.network.name);
		// findLoadedClass is protected, hence the reflection; it gives null for a class this
		// loader never loaded, so loading on the server side touched none of the client classes.
		Method loaded = ClassLoader.class.getDeclaredMethod("findLoadedClass", String.class);
		loaded.setAccessible(true);
		for (String name : new String[] { "ClientProxy", "ClientConfigFile", "ClientMessage", "ClientEvents", "KeyBindings" })
			assertNull(name, loaded.invoke(getClass().getClassLoader(), "jallaria.client." + name));
	}

	@Test
	public void startRegistersAndStopUndoes() {
		MinecraftServer server = new MinecraftServer(true);
		server.start();
		assertTrue(CommonProxy.isDedicated && !CommonProxy.isLocal);
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(ServerEvents.class));
		assertTrue(server.commands.get(0) instanceof ServerCommands);
		server.stop();
		assertFalse(CommonProxy.isDedicated || CommonProxy.isLocal);
		assertFalse(MinecraftForge.EVENT_BUS.isRegistered(ServerEvents.class));
	}

	@Test
	public void noLinesCommandSavesAndReachesEveryPlayerAfterTheWait() throws Exception {
		MinecraftServer server = new MinecraftServer(true);
		server.start();
		EntityPlayerMP alex = server.login("Alex", 0);
		server.login("Bea", 0, -1);
		// yes is not taken as a boolean, so noLines stays false; true sets it and writes No
		// Lines=true to the server config.
		server.runCommand(MinecraftServer.CONSOLE, "entitynolines yes");
		assertFalse(CommonProxy.config.noLines);
		server.runCommand(MinecraftServer.CONSOLE, "entitynolines true");
		assertTrue(CommonProxy.config.noLines);
		assertTrue(new String(Files.readAllBytes(file.toPath())).contains("No Lines=true"));
		file.delete();
		// Run with no argument, the command does not write the file, which stays deleted.
		server.runCommand(MinecraftServer.CONSOLE, "entitynolines");
		assertFalse(file.exists());
		// Alex logged in with permission level 0, below what the command needs, so noLines stays
		// true.
		server.runCommand(alex, "entitynolines false");
		assertTrue(CommonProxy.config.noLines);

		// Ticks 1 to 499 produce nothing that is checked. out is emptied just before tick 500,
		// which sends every player the settings message and a chat line, in login order.
		for (int tick = 1; tick < 500; tick++)
			server.tick();
		out.reset();
		server.tick();
		assertEquals("sent to Alex: {MsgType:1,noLines:1b}\n"
				+ "chat to Alex: The server has disabled ZC Entities mod from drawing entity location lines.\n"
				+ "sent to Bea: {MsgType:1,noLines:1b}\n"
				+ "chat to Bea: The server has disabled ZC Entities mod from drawing entity location lines.\n", out.toString());
		// Set back so that other tests start with lines allowed.
		server.runCommand(MinecraftServer.CONSOLE, "entitynolines false");
		server.stop();
	}

	@Test
	public void textFormErrorPaths() {
		NBTMessageData data = new NBTMessageData();
		NBTTagCompound before = data.nBT;
		// Truncated text leaves the previous compound in place; null text sets the compound to
		// null.
		data.nbtString = "{MsgType:";
		data.StringToNBT();
		assertEquals(before, data.nBT);
		data.nbtString = null;
		data.StringToNBT();
		assertNull(data.nBT);
	}
}
