// Stand-in for Minecraft 1.20.1's ServerAdvancementManager: the advancements read from data/<ns>/advancements/*.json.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		// Only criterion names are kept; parent, display, rewards and requirements are dropped.
		DataPacks.read("advancements").forEach((id, json) -> advancements.put(id, new Advancement(json.has("criteria") ? json.getAsJsonObject("criteria").keySet() : java.util.Set.of())));
	}
	public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
