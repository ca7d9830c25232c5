// Stands in for Bukkit's ItemMeta: an item's display name, lore and enchantments.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	
	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	
	public void setDisplayName(String name) {
		this.displayName = name;
	}
	
	public void setLore(List<String> lore) {
		this.lore = lore;
	}
	
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// Ignores the level-restriction flag, which Bukkit uses to refuse levels outside the
		// enchantment's range.
		return enchants.put(enchantment, level) == null;
	}
	
	@Override
	public String toString() {
		return (displayName == null ? "" : " \"" + displayName + "\"") + (lore == null ? "" : " lore " + lore)
				+ (enchants.isEmpty() ? "" : " enchantments " + enchants);
	}
}
