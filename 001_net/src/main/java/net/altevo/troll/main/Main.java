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
		activePlayers = new ArrayList<>();
		freezePlayers = new ArrayList<>();
		instance = this;
		registerEvents();
		init();
		Bukkit.getConsoleSender().sendMessage(Messages.getPrefix()+"§aloaded!");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Messages.getPrefix()+"§cunloaded!");
	}
	
    private void init() {
	    Bukkit.getPluginCommand("troll").setExecutor(new BefehlTroll(this));
    }
    
    public ArrayList<Player> getActivePlayers() {
	    return activePlayers;
    }
    
    public ArrayList<Player> getFreezePlayers() { return freezePlayers; }
    
    public static Main getInstance(){
	    return instance;
    }
    
    public TitleManager getTitleManager() {
	    return titlemanager;
    }
    
    public void registerEvents() {
	    new FireballItem(this);
	    new InventoryClick(this);
	    new OnMoveListener(this);
    }
}
