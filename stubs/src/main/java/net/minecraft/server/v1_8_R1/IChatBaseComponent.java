// Stands in for the v1_8_R1 server's IChatBaseComponent: chat text.
package net.minecraft.server.v1_8_R1;

public interface IChatBaseComponent {
	
	String getText();
}
