// Stands in for Bukkit's JavaPlugin: the base of a plugin's main class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public Server getServer() {
		return Bukkit.getServer();
	}
	
	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}
}
