// Stand-in for Forge 47's ForgeRegistry: entries in registration order; the first lookup loads the vanilla class that registers the minecraft: entries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	private final ResourceLocation name;
	private final String vanillaHolder;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	ForgeRegistry(String name, String vanillaHolder) {
		this.name = new ResourceLocation(name);
		this.vanillaHolder = vanillaHolder;
		ALL.add(this);
	}

	private void loadVanilla() {
		try {
			Class.forName(vanillaHolder);
		} catch (ClassNotFoundException e) {
		}
	}

	@Override public ResourceLocation getRegistryName() { return name; }
	@Override public void register(String key, V value) { register(new ResourceLocation(key), value); }
	@Override public void register(ResourceLocation key, V value) {
		// A repeated key silently replaces its value, and registering is allowed at any time;
		// Forge's registry rejects duplicates and registrations after it is frozen.
		byId.put(key, value);
		keys.put(value, key);
	}
	@Override public V getValue(ResourceLocation key) { loadVanilla(); return byId.get(key); }
	@Override public ResourceLocation getKey(V value) { loadVanilla(); return keys.get(value); }
	@Override public boolean containsKey(ResourceLocation key) { loadVanilla(); return byId.containsKey(key); }
	@Override public Set<ResourceLocation> getKeys() { loadVanilla(); return Collections.unmodifiableSet(byId.keySet()); }
	@Override public Collection<V> getValues() { loadVanilla(); return Collections.unmodifiableCollection(byId.values()); }
}
