/*
 * Registers itself for events when constructed but declares no handlers, so no event reaches it.
 */
package net.selvoza.troll.listener;

import net.altevo.troll.main.Main;

import org.bukkit.event.Listener;

public class InteractListener implements Listener {

	private Main plugin;
	
	public InteractListener(Main plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
}
