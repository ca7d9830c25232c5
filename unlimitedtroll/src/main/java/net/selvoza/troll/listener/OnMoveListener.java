/*
 * Cancels the move of any player in the plugin's freeze list, so he stays where he was; the
 * constructor registers the listener itself.
 */
package net.selvoza.troll.listener;

import net.altevo.troll.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class OnMoveListener implements Listener {
	
	private Main plugin;
	
	public OnMoveListener(Main main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void OnMove(PlayerMoveEvent e) {
		if(plugin.getFreezePlayers().contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
