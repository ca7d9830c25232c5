// Stands in for Bukkit's Material: the item types the plugin uses.
package org.bukkit;

public enum Material {
	AIR, STICK, BLAZE_ROD, NETHER_STAR, COAL, ENCHANTMENT_TABLE, NAME_TAG, DIAMOND_SWORD, EMERALD_BLOCK, ENDER_PORTAL_FRAME, BARRIER
}
