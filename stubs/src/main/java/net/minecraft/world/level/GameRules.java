// Stand-in for Minecraft 1.20.1's GameRules: rule keys registered statically, values kept per instance (per level).
package net.minecraft.world.level;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	/**
	 * Unlike vanilla, a repeated name is not rejected; it gives a new key, since keys here compare
	 * by identity.
	 */
	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		TYPES.put(key, type);
		return key;
	}
	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).factory.get()); }
	public static Collection<Key<?>> registeredKeys() { return TYPES.keySet(); }
	public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).m_46288_(); }

	public enum Category { PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC }

	public static final class Key<T extends Value<T>> {
		final String name;

		Key(String name, Category category) { this.name = name; }
		public String m_46328_() { return name; }
		@Override public String toString() { return name; }
	}

	public static class Type<T extends Value<T>> {
		final Supplier<T> factory;

		Type(Supplier<T> factory) { this.factory = factory; }
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(int value) { this.value = value; }
		public static Type<IntegerValue> m_46312_(int def) { return new Type<>(() -> new IntegerValue(def)); }
		public int m_46288_() { return value; }
		/**
		 * The server argument is ignored; vanilla also runs the rule's change callback.
		 */
		public void m_151489_(int value, MinecraftServer server) { this.value = value; }
		@Override public String toString() { return Integer.toString(value); }
	}
}
