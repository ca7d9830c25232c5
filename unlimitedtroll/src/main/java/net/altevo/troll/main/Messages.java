/*
 * Static helpers that send fixed, color-coded chat replies to a command sender, each starting with
 * the same prefix, which getPrefix also exposes for console logs.
 */
package net.altevo.troll.main;

import org.bukkit.command.CommandSender;

public class Messages {
	
	private static String prefix ="§cUnlimitedTroll  §8» §c";

	
	public static void sendNoPlayer(CommandSender s) {
		s.sendMessage(prefix + "Only a player can execute this command!");
	}
	
	/**
	 * The command name goes after a slash, and the trailing color code restores red after it.
	 */
	public static void sendNoPerm(CommandSender s, String befehl) {
		s.sendMessage(prefix + "You have no permissions for /"+befehl+"§c.");
	}
	
	public static void sendWrongSyntax(CommandSender s, String r) {
		s.sendMessage(prefix + "You used §a/"+r+"wrong!");
		s.sendMessage(prefix +"Use §8/"+r+"§c.");
	}
	public static void sendNoTrollMode(CommandSender s) {
		s.sendMessage(prefix+"§8You aren't in §cTroll-Mode§8!");
	}
	
	public static String getPrefix() {
		return prefix;
	}

}
