// Stand-in for Minecraft 1.20.1's Advancement: its criteria names (from data JSON).
package net.minecraft.advancements;

import java.util.Set;

public class Advancement {
	final Set<String> criteria;

	public Advancement(Set<String> criteria) { this.criteria = criteria; }
}
