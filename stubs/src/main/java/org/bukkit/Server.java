// Stands in for a Bukkit 1.8 server: loads a plugin from its plugin.yml and takes console lines that act as players.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	private final PrintStream out;
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			print("console: " + message);
		}
	};
	
	/** Loads the plugin in the jar (or classes folder) the way a server does, and enables it. */
	public Server(File pluginFile, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try(InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.onEnable();
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]), new PrintStream(System.out, true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		boolean running = true;
		for(String line; running && (line = in.readLine()) != null;) {
			try {
				running = server.run(line);
			} catch (RuntimeException e) {
				server.print("error: " + e);
			}
		}
		if(running) {
			server.run("stop");
		}
	}
	
	/** Carries out one console line; false once the server has stopped. */
	public boolean run(String line) {
		String[] words = line.trim().split(" +");
		switch(words[0]) {
		case "":
			break;
		case "join":
			CraftPlayer joined = new CraftPlayer(words[1], words.length > 2 && words[2].equals("op"), new Location(0, 64, 0));
			players.put(words[1].toLowerCase(), joined);
			joined.effect("joins at " + joined.getLocation());
			break;
		case "tab":
			dispatch(online(words[1]), line.substring(line.indexOf('/')), true);
			break;
		case "use":
			online(words[1]).use(Integer.parseInt(words[2]), words.length > 3 && words[3].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR);
			break;
		case "click":
			online(words[1]).click(Integer.parseInt(words[2]));
			break;
		case "move":
			online(words[1]).move(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			break;
		case "quit":
			players.remove(online(words[1]).getName().toLowerCase()).effect("leaves");
			break;
		case "tick":
			scheduler.tick(Integer.parseInt(words[1]));
			break;
		case "stop":
			plugin.onDisable();
			return false;
		default:
			if(words[0].startsWith("/")) {
				dispatch(console, line.trim(), false);
			} else {
				dispatch(online(words[0]), line.substring(line.indexOf('/')).trim(), false);
			}
		}
		return true;
	}
	
	private CraftPlayer online(String name) {
		CraftPlayer player = players.get(name.toLowerCase());
		if(player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}
	
	private void dispatch(CommandSender sender, String commandLine, boolean tab) {
		String[] words = commandLine.substring(1).split(" ", tab ? -1 : 0);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if(!tab) {
			// Ignores the executor's result; Bukkit sends the command's usage when it answers
			// false.
			command.getExecutor().onCommand(sender, command, words[0], args);
		} else {
			List<String> offered = command.getTabCompleter() == null ? null : command.getTabCompleter().onTabComplete(sender, command, words[0], args);
			if(offered == null) {
				offered = new ArrayList<>();
				for(Player player : players.values()) {
					if(player.getName().toLowerCase().startsWith(args[args.length - 1].toLowerCase())) {
						offered.add(player.getName());
					}
				}
			}
			print(((Player) sender).getName() + " completions: " + offered);
		}
	}
	
	public void print(String line) {
		out.println(line);
	}
	
	public CommandSender getConsoleSender() {
		return console;
	}
	
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
	
	/**
	 * Hands out the live view of the player map, so removing from it logs a player out; Bukkit's
	 * collection is read-only.
	 */
	public Collection<CraftPlayer> getOnlinePlayers() {
		return players.values();
	}
	
	/**
	 * Matches only a whole name, ignoring case; Bukkit also finds a player by the start of his
	 * name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
	
	public BukkitScheduler getScheduler() {
		return scheduler;
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(owner, size, title);
	}
}
