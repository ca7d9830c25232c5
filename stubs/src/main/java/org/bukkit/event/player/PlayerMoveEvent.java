// Stands in for Bukkit's PlayerMoveEvent: a player walks; cancelled, the player stays where he was.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent {
	
	private final Player player;
	private boolean cancelled;
	
	public PlayerMoveEvent(Player player) {
		this.player = player;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public boolean isCancelled() {
		return cancelled;
	}
	
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
