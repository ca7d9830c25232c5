// Stands in for the v1_8_R1 server's EnumTitleAction.
package net.minecraft.server.v1_8_R1;

public enum EnumTitleAction {
	TITLE, SUBTITLE, TIMES
}
