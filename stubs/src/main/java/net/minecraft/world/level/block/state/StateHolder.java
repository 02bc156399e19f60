// Stand-in for Minecraft 1.20.1's StateHolder: a state's property values; setValue looks the sibling state up in its definition's table.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	Map<Map<Property<?>, Comparable<?>>, S> table;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		return (T) v;
	}
	public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
		Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
		key.put(property, value);
		// Minecraft returns the state itself for an unchanged value; this stub looks the full
		// value map up in table instead.
		S s = values.containsKey(property) ? table.get(key) : null;
		if (s == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		return s;
	}
	@Override public String toString() { return owner + "" + values; }
}
