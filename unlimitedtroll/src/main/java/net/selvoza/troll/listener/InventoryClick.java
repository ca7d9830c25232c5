/*
 * Handles clicks inside the two menus this plugin builds, telling them apart by a null holder plus
 * their exact title, and cancels each such click so no icon can be taken out. In the item
 * collection, the name tag starts a timed chat-and-sound sequence for every online player, the
 * stick and blaze rod place named enchanted copies in hotbar slots 0 and 1, and the enchantment
 * table builds the gamemode submenu into the shared inv2 field. In that submenu each icon sets the
 * clicker's gamemode, and the barrier reopens the collection menu that FireballItem stored in inv.
 */
package net.selvoza.troll.listener;

import java.util.ArrayList;

import net.altevo.troll.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClick implements Listener {
    public Main plugin;
	public InventoryClick(Main main) {
        this.plugin = main;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void OnInventoryClick(InventoryClickEvent e){
        Player p = (Player)e.getWhoClicked();

            // The null holder excludes block and entity inventories, so a chest renamed to this
            // title is not caught; the title match ignores case.
            if(e.getInventory().getHolder() == null && e.getInventory().getName().equalsIgnoreCase("§bItem Collection")) {
                // getInventory is the top inventory of the view, so cancelling here also blocks
                // clicks in the player's own inventory below while the menu is open.
                e.setCancelled(true);
                // clicks outside the inventory window have no item
                if(e.getCurrentItem() == null) return;
                // Only the clicked item's material decides the action, so a name tag in the
                // player's own inventory clicked while this menu is open triggers the same
                // sequence.
                if(e.getCurrentItem().getType() == Material.NAME_TAG) {
                	for(Player all : Bukkit.getOnlinePlayers()) {
                		// This sits inside the loop, so the clicker hears it once per online
                		// player.
                		p.playSound(p.getLocation(), Sound.LEVEL_UP, 0, 0);
                		all.playSound(all.getLocation(), Sound.WITHER_SHOOT, 3, 2);
                		all.sendMessage("§f[Server] Transfer Datas to 123.382.938.21");
                		// Each loop pass queues nine tasks capturing that player as all; with
                		// three players online, 27 tasks are queued. Delays are server ticks, so
                		// at 20 ticks per second 60 ticks is 3 seconds and the last task runs 340
                		// ticks, about 17 seconds, after the click.
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {

							@Override
							public void run() {
								all.sendMessage("§4Hack Status §e1%");
								all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 2);
							}
						}, 60);
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                			
                			@Override
                			public void run() {
                				all.sendMessage("§4Hack Status §e12%");
                				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 2);
                			}
                		}, 80);
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                			
                			@Override
                			public void run() {
                				all.sendMessage("§4Hack Status §e28%");
                				all.sendMessage("§f[Server] §cSomething is wrong! Please contact Server Administrator!");
                				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 2);
                			}
                		}, 100);
                		// The gap here widens from 20 to 40 ticks (100 to 140), holding the
                		// sequence just after the warning line.
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                			
                			@Override
                			public void run() {
                				all.sendMessage("§4Hack Status §e41%");
                				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 2);
                			}
                		}, 140);
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                			
                			@Override
                			public void run() {
                				all.sendMessage("§4Hack Status §e50%");
                				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 2);
                			}
                		}, 160);
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                			
                			@Override
                			public void run() {
                				all.sendMessage("§4Hack Status §e68%");
                				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 2);
                			}
                		}, 180);
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                			
                			@Override
                			public void run() {
                				all.sendMessage("§4Hack Status §e78%");
                				all.playSound(all.getLocation(), Sound.ANVIL_USE, 3, 2);
                			}
                		}, 200);
                		// runTaskLater runs on the main server thread, so these calls happen just
                		// as they would inside the handler.
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                			
                			@Override
                			public void run() {
                				all.sendMessage("§a§lCOMPLETE 100%");
                				all.playSound(all.getLocation(), Sound.WITHER_DEATH, 3, 2);
                				all.sendMessage("§[Server] Auto-Get-Datas now active!");
                				all.sendMessage("§f[Server] I'VE HACKED YOUR SERVER! HAHAHAHAAHA");
                			}
                		}, 240);
                		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
                			
                			@Override
                			public void run() {
                				all.sendMessage("");
                				all.sendMessage("§a§lThe Server installed suicefully the virus!");
                				all.sendMessage("");
                			}
                		}, 340);
				}
                	// Ends the handler after scheduling, so none of the material checks below run
                	// for this click.
                	return;
                }
                // The copy overwrites hotbar slot 0 outright, replacing whatever was there;
                // FireballItem reacts only to the held material, so this name and lore do not
                // change what it does.
                if(e.getCurrentItem().getType() == Material.STICK) {
                    ItemStack item = new ItemStack(Material.STICK);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName("§6Fireball §cStick");
                    ArrayList<String> lore = new ArrayList<String>();
                    lore.add("§aRightclick");
                    meta.setLore(lore);
                    // The true argument ignores the level restriction; level 2 is within Fire
                    // Aspect's own maximum anyway.
                    meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
                    item.setItemMeta(meta);

                    p.getInventory().setItem(0,item);
                } else if(e.getCurrentItem().getType() == Material.BLAZE_ROD) {
                    ItemStack item = new ItemStack(Material.BLAZE_ROD);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName("§9Wither §bStick");
                    ArrayList<String> lore = new ArrayList<String>();
                    lore.add("§aRightclick");
                    meta.setLore(lore);
                    meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
                    item.setItemMeta(meta);

                    // The blaze rod copy likewise replaces whatever sits in hotbar slot 1.
                    p.getInventory().setItem(1,item);
                } else if(e.getCurrentItem().getType() == Material.ENCHANTMENT_TABLE) {
                	// The submenu is rebuilt on every click and stored in the shared inv2 field;
                	// the branch below recognises it by title, not by this object.
                	plugin.inv2 = p.getServer().createInventory(null, 9, "§6Select Gamemode!");

                    ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName("§2Select Gamemode §lSurvival");
                    item.setItemMeta(meta);

                    ItemStack item2 = new ItemStack(Material.EMERALD_BLOCK);
                    ItemMeta meta2 = item2.getItemMeta();
                    meta2.setDisplayName("§dSelect Gamemode §lCreative");
                    item2.setItemMeta(meta2);

                    ItemStack item3 = new ItemStack(Material.ENDER_PORTAL_FRAME);
                    ItemMeta meta3 = item3.getItemMeta();
                    meta3.setDisplayName("§fSelect Gamemode §lSpectator");
                    item3.setItemMeta(meta3);
                    
                    ItemStack leave = new ItemStack(Material.BARRIER);
    				ItemMeta leavemeta = leave.getItemMeta();
    				leavemeta.setDisplayName("§cBack");
    				leave.setItemMeta(leavemeta);
    				// Slot 8 is the last of the nine; the three gamemode icons sit at 1, 4 and 7,
    				// leaving the other slots empty.
    				plugin.inv2.setItem(8 ,leave);
                    
                    plugin.inv2.setItem(1 ,item);
                    plugin.inv2.setItem(4 ,item2);
                    plugin.inv2.setItem(7 ,item3);

                    p.openInventory(plugin.inv2);
                }
            } else if(e.getInventory().getHolder() == null && e.getInventory().getName().equalsIgnoreCase("§6Select Gamemode!")) {
            	e.setCancelled(true);
            	// clicks outside the inventory window have no item
            	if(e.getCurrentItem() == null) return;
            	
            	// As in the first menu, a matching material clicked in the player's own inventory
            	// triggers the same change.
            	if(e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
            		p.setGameMode(GameMode.SURVIVAL);
            	} else if(e.getCurrentItem().getType() == Material.EMERALD_BLOCK) {
            		p.setGameMode(GameMode.CREATIVE);
            	} else if(e.getCurrentItem().getType() == Material.ENDER_PORTAL_FRAME) {
            		p.setGameMode(GameMode.SPECTATOR);
            	} else if(e.getCurrentItem().getType() == Material.BARRIER) {
            		p.playSound(p.getLocation(), Sound.DOOR_CLOSE, 3, 2);
            		// Reopens whatever plugin.inv holds, which is the collection menu most
            		// recently built in FireballItem.
            		p.openInventory(plugin.inv);
            	} else {
            		// Any other material, including an empty slot, leaves the gamemode unchanged;
            		// the click stays cancelled.
            		return;
            	}
            	return;
            }
    }
}
