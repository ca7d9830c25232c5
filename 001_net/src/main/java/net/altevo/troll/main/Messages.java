package net.altevo.troll.main;

import org.bukkit.command.CommandSender;

public class Messages {
	
	private static String prefix = "§cUnlimitedTroll §8| §c";
	
	public static void sendNoPlayer(CommandSender sender) {
		sender.sendMessage(prefix+"Only a player can execute this command!");
	}
	
	public static void sendNoPerm(CommandSender sender, String befehl) {
		sender.sendMessage(prefix+"You have no permissions for /"+befehl+"§c.");
	}
	
	public static void sendWrongSyntax(CommandSender sender, String rightCommand) {
		sender.sendMessage(prefix+"You used §a/"+rightCommand+"wrong!");
		sender.sendMessage(prefix+"Use §8/"+rightCommand+"§c.");
	}
	
	public static void sendNoTrollMode(CommandSender sender) {
		sender.sendMessage(prefix+"§8You aren't in §cTroll-Mode§8!");
	}
	
	public static String getPrefix() { return prefix; }

}
