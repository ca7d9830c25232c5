// Stands in for the v1_8_R1 server's PacketPlayOutTitle: a title, a subtitle or the title's times.
package net.minecraft.server.v1_8_R1;

/**
 * Keeps title text or times, described by toString, unlike the server's packet.
 */
public class PacketPlayOutTitle implements Packet {
	
	private final EnumTitleAction action;
	private IChatBaseComponent text;
	private int fadeIn, stay, fadeOut;
	
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this.action = action;
		this.text = text;
	}
	
	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		this.action = EnumTitleAction.TIMES;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}
	
	@Override
	public String toString() {
		if(action == EnumTitleAction.TIMES) {
			return "title times: fade in " + fadeIn + ", stay " + stay + ", fade out " + fadeOut;
		}
		return action.name().toLowerCase() + ": " + text.getText();
	}
}
