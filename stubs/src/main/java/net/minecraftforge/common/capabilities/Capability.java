// Stand-in for Forge 47's Capability: a named capability handle, one per type.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
	private final String name;
	boolean registered;

	Capability(String name) { this.name = name; }
	public String getName() { return name; }
}
