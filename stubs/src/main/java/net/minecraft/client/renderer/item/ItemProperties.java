// Stand-in for Minecraft 1.20.1's ItemProperties: item model properties kept per item (vanilla registers the shield's "blocking").
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	static {
		// Only the shield entry is registered, unlike Minecraft, which also registers bows,
		// crossbows, compasses and others.
		register(Items.f_42740_, new ResourceLocation("blocking"), (stack, level, entity, seed) -> entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F);
	}

	public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
	}

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		register(item, name, (ItemPropertyFunction) property);
	}

	/**
	 * Only per-item entries here. Minecraft's also answers generic names such as damaged for any
	 * item.
	 */
	public static ItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
		Map<ResourceLocation, ItemPropertyFunction> map = PROPERTIES.get(item);
		return map == null ? null : map.get(name);
	}
}
