/*
 * Shows a title and subtitle on one player's screen by writing three title packets directly to
 * that player's network connection.
 */
package net.altevo.troll.main;

import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.EnumTitleAction;
import net.minecraft.server.v1_8_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R1.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Tied to v1_8_R1 server internals; the CraftPlayer cast only works on that build.
 */
public class TitleManager {
	
	public void sendTitle(Player p, String title, String subtitle, int fadein, int fadeout, int stay) {
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
		// Timing goes first; the packet takes stay before fadeout, unlike this method's parameter
		// order.
		connection.sendPacket(new PacketPlayOutTitle(fadein, stay, fadeout));
		// Each string becomes the text field of a JSON chat component.
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, ChatSerializer.a("{\"text\":\"" + title + "\"}")));
		connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, ChatSerializer.a("{\"text\":\"" + subtitle + "\"}")));
	}
	
}
