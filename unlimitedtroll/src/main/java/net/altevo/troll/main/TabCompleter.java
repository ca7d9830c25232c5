package net.altevo.troll.main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class TabCompleter implements org.bukkit.command.TabCompleter {
	
	private Main plugin;
	
	public TabCompleter(Main main) {
		this.plugin = main;
	}
	
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		List<String> arg1complete = new ArrayList<>();
		arg1complete.add("help");
		arg1complete.add("help2");
		arg1complete.add("show");
		arg1complete.add("vanish");
		arg1complete.add("freeze");
		arg1complete.add("fireball");
		//Fake-Funktionen
		arg1complete.add("crash");
		arg1complete.add("fakeban");
		arg1complete.add("hackmessage");
		arg1complete.add("fakeowner");
		arg1complete.add("allitems");
		arg1complete.add("change");
		arg1complete.add("fakefriend");
		arg1complete.add("fakeparty");
		
		// Only the first argument is completed, to the subcommands that start with what is typed.
		// Returning null lets Bukkit fall back to its default, online player names.
		if (args.length == 1) {
			List<String> matches = new ArrayList<>();
			for(String arg : arg1complete) {
				if(arg.startsWith(args[0].toLowerCase())) {
					matches.add(arg);
				}
			}
			return matches;
		} else {
			return null;
		}	
	}
}
