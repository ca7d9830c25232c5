// Stands in for Bukkit's Bukkit: the static door to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	
	private static Server server;
	
	public static Server getServer() {
		return server;
	}
	
	/**
	 * Replaces any earlier server silently, unlike Bukkit, which throws once a server is set.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
	
	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}
	
	public static PluginCommand getPluginCommand(String name) {
		return server.getPluginCommand(name);
	}
	
	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
	
	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
	
	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}
}
