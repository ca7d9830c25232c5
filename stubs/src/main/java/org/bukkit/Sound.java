// Stands in for Bukkit 1.8's Sound: the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	LEVEL_UP, WITHER_SHOOT, WITHER_DEATH, ANVIL_USE, ENDERMAN_TELEPORT, DOOR_CLOSE
}
