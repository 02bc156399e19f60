// Stand-in for Minecraft 1.20.1's AdvancementProgress: which criteria of an advancement are done.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;
	private final boolean any;

	public AdvancementProgress(Advancement advancement) { remaining = new LinkedHashSet<>(advancement.criteria); any = !remaining.isEmpty(); }
	public boolean m_8193_() { return any && remaining.isEmpty(); }
	public Iterable<String> m_8219_() { return new LinkedHashSet<>(remaining); }
	public boolean m_8196_(String criterion) { return remaining.remove(criterion); }
}
