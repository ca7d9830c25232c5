// Stands in for the v1_8_R1 server's EntityPlayer: holds the player's connection.
package net.minecraft.server.v1_8_R1;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;

public class EntityPlayer {
	
	public PlayerConnection playerConnection;
	
	public EntityPlayer(CraftPlayer player) {
		this.playerConnection = new PlayerConnection(player);
	}
}
