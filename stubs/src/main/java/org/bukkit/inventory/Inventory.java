// Stands in for Bukkit's Inventory: a titled row of slots; a player's own inventory shows each item put in it.
package org.bukkit.inventory;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;

/**
 * Lists filled slots as slot and item in toString; Bukkit's Inventory is an interface without
 * this.
 */
public class Inventory {
	
	private final InventoryHolder holder;
	private final String name;
	private final ItemStack[] items;
	
	public Inventory(InventoryHolder holder, int size, String name) {
		this.holder = holder;
		this.name = name;
		this.items = new ItemStack[size];
	}
	
	public InventoryHolder getHolder() {
		return holder;
	}
	
	public String getName() {
		return name;
	}
	
	public ItemStack getItem(int slot) {
		return items[slot];
	}
	
	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
		if(holder instanceof CraftPlayer) {
			((CraftPlayer) holder).effect("slot " + slot + ": " + item);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for(int slot = 0; slot < items.length; slot++) {
			if(items[slot] != null) {
				text.append(text.length() == 0 ? "" : ", ").append(slot).append(' ').append(items[slot]);
			}
		}
		return text.toString();
	}
}
