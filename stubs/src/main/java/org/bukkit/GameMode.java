// Stands in for Bukkit's GameMode: the game modes the plugin sets.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE, SPECTATOR
}
