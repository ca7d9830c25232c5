/*
 * Handles the /troll command for players. With no arguments it toggles the sender into or out of a
 * troll mode, tracked by membership in the plugin's active-player list, and switches their game
 * mode and visibility. With one to three arguments it dispatches on the first argument to prank
 * subcommands. Each of those branches first checks that the sender is already in the active list,
 * so the no-argument toggle must run first. The freeze subcommand edits the plugin's shared freeze
 * list, and hackmessage queues delayed scheduler tasks for every online player.
 */
package net.altevo.troll.commands;

import java.util.ArrayList;

import net.altevo.troll.main.Main;
import net.altevo.troll.main.Messages;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BefehlTroll implements CommandExecutor {

	/**
	 * Plugin instance passed in by the constructor. Only the no-argument toggle reads the active
	 * list through it; the other branches go through Main.getInstance().
	 */
	private Main troll;
	int high = 10;
	int countdown;
	public BefehlTroll(Main troll) {
		this.troll = troll;
	}
	/**
	 * Always returns true, so Bukkit never prints the command's usage text, even for unknown
	 * subcommands or rejected senders.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {			
			Player p = (Player) sender;
			
			// Either the troll.use permission or op status is enough to use any subcommand.
			if(p.hasPermission("troll.use") || p.isOp()) {
				// The argument count picks the branch: 0 toggles troll mode, 1 to 3 run
				// subcommands, and four or more fall to the help hint.
				switch(args.length) {
				case 0:
					// Membership in the active list is the toggle state: absent means turn on,
					// present means turn off. Turning off always sets SURVIVAL, whatever mode the
					// player had before.
					if(!troll.getActivePlayers().contains(p)) {
						troll.getActivePlayers().add(p);
						p.sendMessage("§7The Troll-Mode is §aon§7!");
						p.setGameMode(GameMode.CREATIVE);
						// Hides p only from players online at this moment, and the loop also
						// reaches p itself.
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
						}
					} else {
						troll.getActivePlayers().remove(p);
						p.sendMessage("§7The Troll-Mode is §coff§7!");
						p.setGameMode(GameMode.SURVIVAL);
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
						}
					}
					break;
				case 1:
					// A single argument that matches none of these names falls through every
					// branch and sends nothing.
					if(Main.getInstance().getActivePlayers().contains(p)) {
						if(args[0].equalsIgnoreCase("show")) {
							for(Player all : Bukkit.getOnlinePlayers()) {
								all.showPlayer(p);
							}
							p.sendMessage(Messages.getPrefix()+"§aYou're now visible!");
							
						} else if(args[0].equalsIgnoreCase("hackmessage") || args[0].equalsIgnoreCase("hm")) {
							// Each online player gets an independent chain of delayed tasks that
							// capture the loop variable. Delays are in server ticks, so at 20
							// ticks per second the first status line arrives after 3 seconds and
							// the last message at 440 ticks, after 22 seconds. The order of the
							// messages comes only from the rising delays.
							for(Player all : Bukkit.getOnlinePlayers()){
								p.playSound(p.getLocation(), Sound.LEVEL_UP, 0, 0);
								all.playSound(all.getLocation(), Sound.WITHER_SHOOT, 3, 2);
								all.sendMessage("§f[Server] Transfer Datas to 123.382.938.21");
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
								}, 440);
							}
							
						} else if(args[0].equalsIgnoreCase("vanish")) {
							// Hides the sender without leaving troll mode, so show and vanish can
							// be switched freely while the mode stays on.
							for(Player all : Bukkit.getOnlinePlayers()) {
								all.hidePlayer(p);
							}
							p.sendMessage(Messages.getPrefix()+"§aYou're now in vanish!");
							return true;
							
						} else if(args[0].equalsIgnoreCase("help")) {
							p.sendMessage("§6|=========[Help for Unlimited Troll 1/2]=========|");
							p.sendMessage("§l§bNew: §8RELEASE OF §4UNLIMITED TROLL");
							p.sendMessage("§l§6==========================================");
							p.sendMessage("");
							p.sendMessage("§a/troll help2 - Second list.");
							p.sendMessage("§c/troll show - Players can see you.");
							p.sendMessage("§c/troll vanish - Players can't see you.");
							p.sendMessage("§c/troll fireball - Get the fireball stick!");
							p.sendMessage("§c/troll freeze [Player] - Freeze a Player!");
							p.sendMessage("§c/troll hackmessage - Broadcast a hackmessage for all players on your server.");
							p.sendMessage("§6|=========[Help for Unlimited Troll 1/2]=========|");
							
						} else if(args[0].equalsIgnoreCase("help2")) {
							p.sendMessage("§6|=========[Help for Unlimited Troll 2/2]=========|");
							p.sendMessage("§a/troll allitems - Get the Item-Collection of the plugin!");
							p.sendMessage("§c/troll fakeowner [Player] - Let the player think, he is Owner.");
							p.sendMessage("§c/troll fakeban [Player] - §cFakeban a player!");
							p.sendMessage("§c/troll change [Player1] [Player2] - Change the positions of two players.");
							p.sendMessage("§6|=========[Help for Unlimited Troll 2/2]=========|");
							
						} else if(args[0].equalsIgnoreCase("fireball")) {
							// The stick overwrites whatever sits in hotbar slot 0. Its name, lore
							// and enchantment mark it as the fireball item.
							ItemStack item = new ItemStack(Material.STICK);
							ItemMeta meta = item.getItemMeta();
							meta.setDisplayName("§6Fireball §cStick");
							ArrayList<String> lore = new ArrayList<>();
							lore.add("§aRightclick");
							meta.setLore(lore);
							meta.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
							item.setItemMeta(meta);
							p.getInventory().setItem(0, item);
						} else if(args[0].equalsIgnoreCase("allitems")) {

							// Overwrites hotbar slot 4 with a renamed nether star.
							ItemStack item = new ItemStack(Material.NETHER_STAR);
							ItemMeta meta = item.getItemMeta();
							meta.setDisplayName("§bItem Collection");
							item.setItemMeta(meta);
							p.getInventory().setItem(4, item);
						}
					} else {
						p.sendMessage(Messages.getPrefix()+"§8You aren't in §cTroll-Mode§8!");
					}
					break;
				case 2:
					// With two arguments, a first argument that matches none of these names sends
					// nothing.
					if(Main.getInstance().getActivePlayers().contains(p)) {
						if(args[0].equalsIgnoreCase("fakeban")) {
							// Bukkit.getPlayer looks up an online player by name, and null is
							// reported to the sender as offline.
							Player gebannt = Bukkit.getPlayer(args[1]);
							
							if(gebannt != null) {
								// Only kicks the target with a ban-like message. No ban is
								// recorded here, so the player can rejoin.
								gebannt.kickPlayer("§cYOU ARE BANNED FOR §4PERMANENT §c! §eREASON: HACKING");
							} else {
								p.sendMessage(Messages.getPrefix() + "§e" + args[1] + "§cis offline!");
							}
							
						} else if(args[0].equalsIgnoreCase("crash")) {
							Player crash = Bukkit.getPlayer(args[1]);
							
							if(crash != null) {
								// The kick message imitates a network error, so the target sees
								// what looks like a connection failure rather than a kick.
								crash.kickPlayer("§fInternal exception: java.net.SocketException: Connection reset");
								p.sendMessage(Messages.getPrefix()+"§b"+crash.getName()+" §awas crashed!");
							} else {
								p.sendMessage(Messages.getPrefix() + "§e"+args[1]+"§cis offline!");
							}
							
						} else if(args[0].equalsIgnoreCase("fakeowner")) {
							// Neither branch changes op status. Depending on the target's current
							// op flag, the target only receives a chat line imitating the server's
							// op or de-op notice.
							Player opped = Bukkit.getPlayer(args[1]);
							String opplayer = args[1];
							
							if(opped == null) {
								p.sendMessage(Messages.getPrefix() + "§e" + opplayer + "§cis offline!");
							} else if(opped.isOp()) {
								opped.sendMessage("§7§o[Server: De-Opped "+opplayer + ".]");
								p.sendMessage("§e§oFake DeOP was send, while the player had already OP.");
							} else {
								opped.sendMessage("§7§o[Server:"+opplayer + " is now opperator.]");
								p.sendMessage("§e§oFake OP send!");
							} 
							
						} else if(args[0].equalsIgnoreCase("freeze")) {
							// The freeze list's contents act as the toggle state.
							Player fz = Bukkit.getPlayer(args[1]);
							
							if(fz == null) {
								p.sendMessage(Messages.getPrefix() + "§e" + args[1] + "§cis offline!");
							} else if(Main.getInstance().getFreezePlayers().contains(fz)) {
								Main.getInstance().getFreezePlayers().remove(fz);
								p.sendMessage(Messages.getPrefix() + "§bThe Player was unfreeze!");
							} else {
								Main.getInstance().getFreezePlayers().add(fz);
								p.sendMessage(Messages.getPrefix() + "§bThe Player was freeze!");
							}
						} 
					} else {
						p.sendMessage(Messages.getPrefix()+"§8You aren't in §cTroll-Mode§8!");
					}
					break;
				case 3:
					if(Main.getInstance().getActivePlayers().contains(p)) {
						if(args[0].equalsIgnoreCase("change")) {
							Player target1 = Bukkit.getPlayer(args[1]);
							Player target2 = Bukkit.getPlayer(args[2]);
							
							if((target1 != null)&&(target2 != null)) {
								// target2's location must be saved before the first teleport moves
								// it. Otherwise target1 would be sent to target2's new position,
								// which is target1's own spot.
								Location location = target2.getLocation();
								target2.teleport(target1);
								target1.teleport(location);
								target1.playSound(target1.getLocation(), Sound.ENDERMAN_TELEPORT, 3, 2);
								target1.sendMessage("§dWUUUP");
								target2.playSound(target2.getLocation(), Sound.ENDERMAN_TELEPORT, 3, 2);
								target2.sendMessage("§dWUUUP");
							} else {
								p.sendMessage(Messages.getPrefix() + "§cOne of these players is offline!");
							}
						}
					} else {
						p.sendMessage(Messages.getPrefix() + "§8You aren't in §cTroll-Mode §8!");
					}
					
					break;
				// Reached with four or more arguments.
				default:
					p.sendMessage(Messages.getPrefix()+"Use /troll help!");
					break;
				}
			} else {
				p.sendMessage("§8[§6System§8] §cNo Permissions!");
			}
		} else{
			// Console and other non-player senders are rejected before any argument is read.
			Messages.sendNoPlayer(sender);
		}
		return true;
	}	
}
