// Stand-in for Forge 47's LogicalSide: client or server logic.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() { return this == SERVER; }
}
