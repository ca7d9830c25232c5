// Stands in for CraftBukkit v1_8_R1's CraftPlayer: keeps a player's state and prints each effect on him as a console line.
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;

public class CraftPlayer implements Player {
	
	private final String name;
	private final boolean op;
	private final EntityPlayer handle = new EntityPlayer(this);
	private final Inventory inventory = new Inventory(this, 36, "container.inventory");
	private final Set<Player> hidden = new HashSet<>();
	private Inventory openInventory;
	private Location location;
	
	public CraftPlayer(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}
	
	public EntityPlayer getHandle() {
		return handle;
	}
	
	public void effect(String what) {
		getServer().print(name + " " + what);
	}
	
	public void use(int slot, Action action) {
		getServer().getPluginManager().callEvent(new PlayerInteractEvent(this, action, inventory.getItem(slot)));
	}
	
	public void click(int slot) {
		if(openInventory == null) {
			throw new IllegalStateException(name + " has no inventory open");
		}
		InventoryClickEvent event = new InventoryClickEvent(this, openInventory, slot == -999 ? null : openInventory.getItem(slot));
		getServer().getPluginManager().callEvent(event);
		effect(event.isCancelled() ? "click cancelled" : "click not cancelled");
	}
	
	public void move(Location to) {
		PlayerMoveEvent event = new PlayerMoveEvent(this);
		getServer().getPluginManager().callEvent(event);
		if(event.isCancelled()) {
			effect("held at " + location);
		} else {
			location = to;
			effect("moves to " + to);
		}
	}
	
	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public boolean isOp() {
		return op;
	}
	
	@Override
	public boolean hasPermission(String permission) {
		// Grants every permission to an op and none to others, whatever the node; Bukkit checks
		// the player's permission settings.
		return op;
	}
	
	@Override
	public Server getServer() {
		return Bukkit.getServer();
	}
	
	@Override
	public void sendMessage(String message) {
		effect("chat: " + message);
	}
	
	@Override
	public Location getLocation() {
		return location;
	}
	
	@Override
	public boolean teleport(Location to) {
		// Fires no teleport event and always succeeds, unlike Bukkit.
		location = to;
		effect("teleported to " + to);
		return true;
	}
	
	@Override
	public boolean teleport(Player destination) {
		return teleport(destination.getLocation());
	}
	
	@Override
	public void setGameMode(GameMode mode) {
		effect("game mode " + mode);
	}
	
	@Override
	public void hidePlayer(Player player) {
		if(player != this && hidden.add(player)) {
			effect("stops seeing " + player.getName());
		}
	}
	
	@Override
	public void showPlayer(Player player) {
		if(hidden.remove(player)) {
			effect("starts seeing " + player.getName());
		}
	}
	
	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		effect("hears " + sound);
	}
	
	@Override
	public Inventory getInventory() {
		return inventory;
	}
	
	@Override
	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		effect("opens \"" + inventory.getName() + "\": " + inventory);
	}
	
	@Override
	public void kickPlayer(String message) {
		getServer().getOnlinePlayers().remove(this);
		effect("kicked: " + message);
	}
	
	@Override
	public void launchProjectile(Class<?> projectile) {
		// Returns nothing, where Bukkit returns the launched projectile.
		effect("launches " + projectile.getSimpleName());
	}
}
