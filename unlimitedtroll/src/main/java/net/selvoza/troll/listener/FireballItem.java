/*
 * Turns right-clicks with certain held items into actions for players in the plugin's
 * active-player collection. A stick launches a fireball, a blaze rod launches a wither skull, and
 * a nether star opens a nine-slot menu of tool icons. The menu is stored in the plugin's shared
 * inv field, and InventoryClick recognises it by its null holder and title and reopens it from the
 * gamemode submenu's Back button. The constructor registers the listener itself, so one instance
 * is enough.
 */
package net.selvoza.troll.listener;

import net.altevo.troll.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FireballItem implements Listener {
	
	private Main plugin;
	
	public FireballItem(Main main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void OnInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		// Left clicks and physical actions end here, and only the two right-click actions pass,
		// whether aimed at air or at a block.
		if(!(e.getAction() == Action.RIGHT_CLICK_AIR) && !(e.getAction() == Action.RIGHT_CLICK_BLOCK)) return;
		
		if(e.getMaterial().equals(Material.STICK)) {
			
			// Projectile items need the troll.use permission or operator status, plus membership
			// in the active set; the nether star branch below checks membership only.
			if(p.hasPermission("troll.use") || p.isOp()) {
				if(Main.getInstance().getActivePlayers().contains(p)) {
				    p.launchProjectile(Fireball.class);
				}
			}
		} else if(e.getMaterial().equals(Material.BLAZE_ROD)) {
			
			if(p.hasPermission("troll.use") || p.isOp()) {
				if(Main.getInstance().getActivePlayers().contains(p)) {
					p.launchProjectile(WitherSkull.class);
				}
			}
		} else if(e.getMaterial().equals(Material.NETHER_STAR)) {
			if(Main.getInstance().getActivePlayers().contains(p)) {
				// A fresh inventory is built on every use and overwrites the shared field, so Back
				// in InventoryClick reopens whichever menu was built last by anyone.
				plugin.inv = p.getServer().createInventory(null, 9, "§bItem Collection");
				
				ItemStack witherstick = new ItemStack(Material.BLAZE_ROD);
				ItemMeta withermeta = witherstick.getItemMeta();
				withermeta.setDisplayName("§9Wither §bShooter");
				witherstick.setItemMeta(withermeta);
				ItemStack firestick = new ItemStack(Material.STICK);
				ItemMeta meta = firestick.getItemMeta();
				meta.setDisplayName("§eFireball");
				firestick.setItemMeta(meta);
				ItemStack soon = new ItemStack(Material.COAL);
				ItemMeta metasoon = soon.getItemMeta();
				metasoon.setDisplayName("§8[§cComming Soon§8]");
				soon.setItemMeta(metasoon);
				ItemStack gm = new ItemStack(Material.ENCHANTMENT_TABLE);
				ItemMeta metagm = gm.getItemMeta();
				metagm.setDisplayName("§6Change Gamemode");
				gm.setItemMeta(metagm);
				ItemStack hm = new ItemStack(Material.NAME_TAG);
				ItemMeta metahm = hm.getItemMeta();
				metahm.setDisplayName("§4Hack Message");
				hm.setItemMeta(metahm);
				// Slots 0, 2, 6 and 8 stay empty; only the material of each icon matters to
				// InventoryClick, not its display name.
				plugin.inv.setItem( 5 ,witherstick);
				plugin.inv.setItem( 7 ,soon);
				plugin.inv.setItem( 3 ,hm);
				plugin.inv.setItem( 4 ,gm);
				plugin.inv.setItem( 1 ,firestick);
				
				p.openInventory(plugin.inv);
			}
		}
	}
}
