// Stand-in for Minecraft's server, integrated or dedicated, and the dedicated server program: it loads
// the mod on the server side, ticks 20 times a second and reads console lines:
//   login NAME [DIMENSION]  a player joins, in the overworld (0) or the given dimension (-1 the nether)
//   stop                    (or the end of input) stops the server
//   any other line is a command run by the console
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerAboutToStartEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

public class MinecraftServer {
	/** The server running in this process, if any. */
	public static MinecraftServer running;

	/** The console: every permission level; what it is told is printed. */
	public static final ICommandSender CONSOLE = new ICommandSender() {
		public boolean func_70003_b(int level, String commandName) {
			return true;
		}

		public void func_145747_a(TextComponentString text) {
			System.out.println(text.text);
		}
	};

	public final List<ICommand> commands = new ArrayList<>();
	private final boolean dedicated;
	/** The loaded worlds by dimension: the overworld, 0, and each one a player is in. */
	public final Map<Integer, World> worlds = new HashMap<>();
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer(boolean dedicated) {
		this.dedicated = dedicated;
		worlds.put(0, new World(this));
	}

	public boolean func_71262_S() {
		return dedicated;
	}

	public World func_130014_f_() {
		return worlds.get(0);
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public void start() {
		running = this;
		Loader.fire(new FMLServerAboutToStartEvent());
		Loader.fire(new FMLServerStartingEvent(this));
		Loader.fire(new FMLServerStartedEvent());
	}

	public void stop() {
		Loader.fire(new FMLServerStoppingEvent());
		running = null;
		Loader.fire(new FMLServerStoppedEvent());
	}

	/**
	 * Only the two ServerTickEvents are posted, START then END, with nothing run between them,
	 * while Minecraft's server ticks its worlds, players and network between the two.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public EntityPlayerMP login(String name, int permissionLevel) {
		return login(name, permissionLevel, 0);
	}

	public EntityPlayerMP login(String name, int permissionLevel, int dimension) {
		EntityPlayerMP player = new EntityPlayerMP(this, name, permissionLevel);
		// A dimension's world is made only when a player first logs into it, while Minecraft's
		// server loads the overworld, the nether and the end at start.
		World world = worlds.computeIfAbsent(dimension, d -> new World(this));
		playerList.func_181057_v().add(player);
		world.field_73010_i.add(player);
		world.field_72996_f.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Runs "name args" for the sender, found by name or alias, if the command allows the sender. */
	public void runCommand(ICommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		for (ICommand command : commands)
			if (command.func_71517_b().equals(words[0]) || command.func_71514_a().contains(words[0])) {
				if (!command.func_184882_a(this, sender))
					sender.func_145747_a(new TextComponentString("You do not have permission to use this command."));
				else
					try {
						command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
					} catch (CommandException e) {
						sender.func_145747_a(new TextComponentString(e.getMessage()));
					}
				return;
			}
		sender.func_145747_a(new TextComponentString("Unknown command: " + words[0]));
	}

	/** Ticks 20 times a second and hands each console line to onLine, until endLine or the end of input. */
	public void run(Consumer<String> onLine, String endLine) throws InterruptedException {
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line.trim());
			} catch (IOException e) {
				System.out.println("console: " + e);
			}
			lines.add(endLine);
		});
		reader.setDaemon(true);
		reader.start();
		for (long next = System.nanoTime();;) {
			String line = lines.poll(Math.max(0, next - System.nanoTime()), TimeUnit.NANOSECONDS);
			if (line == null) {
				tick();
				next += 50_000_000L;
			} else if (line.equals(endLine))
				return;
			else
				onLine.accept(line);
		}
	}

	public static void main(String[] args) throws Exception {
		Loader.load("jallaria.JallaRia", Side.SERVER);
		MinecraftServer server = new MinecraftServer(true);
		server.start();
		System.out.println("dedicated server started");
		server.run(line -> {
			String[] words = line.split("\\s+");
			if (words[0].equals("login") && words.length > 1)
				server.login(words[1], 0, words.length > 2 ? Integer.parseInt(words[2]) : 0);
			else if (!line.isEmpty())
				server.runCommand(CONSOLE, line);
		}, "stop");
		server.stop();
		System.out.println("dedicated server stopped");
	}
}
