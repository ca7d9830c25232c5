// Stands in for Bukkit's Enchantment: the enchantment the plugin puts on items.
package org.bukkit.enchantments;

public enum Enchantment {
	FIRE_ASPECT
}
