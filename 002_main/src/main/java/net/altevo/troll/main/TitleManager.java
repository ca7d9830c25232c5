package net.altevo.troll.main;

import net.minecraft.server.v1_8_R1.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Tied to v1_8_R1 server internals; the CraftPlayer cast only works on that build.
 */
public class TitleManager {
	
	public void sendTitle(Player p, String title, String subtitle, int fadein, int fadeout, int stay) {
		PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
	}
	
}
