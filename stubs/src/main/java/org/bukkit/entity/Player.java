// Stands in for Bukkit's Player: the members the plugin calls on a player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * Declares the player calls used; launchProjectile returns nothing here, unlike Bukkit's, which
 * returns the projectile.
 */
public interface Player extends CommandSender, InventoryHolder {
	
	String getName();
	
	boolean isOp();
	
	boolean hasPermission(String name);
	
	Server getServer();
	
	Location getLocation();
	
	boolean teleport(Location location);
	
	boolean teleport(Player destination);
	
	void setGameMode(GameMode mode);
	
	void hidePlayer(Player player);
	
	void showPlayer(Player player);
	
	void playSound(Location location, Sound sound, float volume, float pitch);
	
	Inventory getInventory();
	
	void openInventory(Inventory inventory);
	
	void kickPlayer(String message);
	
	void launchProjectile(Class<?> projectile);
}
