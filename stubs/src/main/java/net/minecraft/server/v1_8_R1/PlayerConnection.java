// Stands in for the v1_8_R1 server's PlayerConnection: prints what each packet shows the player.
package net.minecraft.server.v1_8_R1;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;

public class PlayerConnection {
	
	private final CraftPlayer player;
	
	public PlayerConnection(CraftPlayer player) {
		this.player = player;
	}
	
	public void sendPacket(Packet packet) {
		// Prints the packet instead of sending it to the client, unlike the server.
		player.effect("shown " + packet);
	}
}
