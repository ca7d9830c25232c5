/*
 * Plugin entry point: on enable it creates the two player lists, stores itself as the static
 * instance, builds the title manager, constructs the three listeners with this plugin, binds the
 * troll command's executor and tab completer, then logs to the console. The lists are handed out
 * live, so other classes share and change them directly.
 */
package net.altevo.troll.main;

import java.util.ArrayList;

import net.altevo.troll.commands.BefehlTroll;
import net.selvoza.troll.listener.FireballItem;
import net.selvoza.troll.listener.InventoryClick;
import net.selvoza.troll.listener.OnMoveListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private ArrayList<Player> activePlayers;
	private ArrayList<Player> freezePlayers;
	private TitleManager titlemanager;
	private static Main instance; 
	public Inventory inv = null;
	public Inventory inv2 = null;
	public Inventory inv3 = null;
	
	@Override
	public void onEnable() {
		this.activePlayers = new ArrayList<>();
		this.freezePlayers = new ArrayList<>();
		// Set before any listener or command handler is built, so getInstance already returns this
		// plugin during their construction; before onEnable it returns null.
		instance = this;	
		this.titlemanager = new TitleManager();
		registerEvents();
		init();
		Bukkit.getConsoleSender().sendMessage(Messages.getPrefix() + "§aloaded!");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Messages.getPrefix() + "§cunloaded!");
	}
	
	private void init() {
		// The troll command must be declared in the plugin descriptor; otherwise this lookup
		// returns null and enabling fails.
		Bukkit.getPluginCommand("troll").setExecutor(new BefehlTroll(this));
		this.getCommand("troll").setTabCompleter(new TabCompleter(this));
	}
		
	public ArrayList<Player> getActivePlayers() { //Spieler im Troll-Modus
		return this.activePlayers;
	}
	
	public ArrayList<Player> getFreezePlayers() {
		return this.freezePlayers;
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	public TitleManager getTitleManager() {
		return this.titlemanager;
	}
	
	public void registerEvents() {
		// The instances are not kept, so any lasting effect comes from their constructors.
		new FireballItem(this);
		new InventoryClick(this);
		new OnMoveListener(this);
	}

}
