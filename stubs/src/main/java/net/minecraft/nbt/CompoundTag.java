// Stand-in for Minecraft 1.20.1's CompoundTag: a map of named values (numbers, strings, nested tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public void m_128347_(String k, double v) { map.put(k, v); }
	public void m_128405_(String k, int v) { map.put(k, v); }
	public void m_128359_(String k, String v) { map.put(k, v); }
	public void m_128379_(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }
	public Tag m_128365_(String k, Tag v) { map.put(k, v); return v; }
	/**
	 * Gives null for keys set by the typed setters, while Minecraft returns their number or string
	 * tag.
	 */
	public Tag m_128423_(String k) { return map.get(k) instanceof Tag t ? t : null; }
	private double num(String k) { return map.get(k) instanceof Number n ? n.doubleValue() : 0; }
	public double m_128459_(String k) { return num(k); }
	public int m_128451_(String k) { return (int) num(k); }
	public boolean m_128471_(String k) { return num(k) != 0; }
	public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
	public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	/**
	 * The type argument is ignored; Minecraft returns an empty list for elements of another type.
	 */
	public ListTag m_128437_(String k, int type) { return map.get(k) instanceof ListTag t ? t : new ListTag(); }
	public boolean m_128441_(String k) { return map.containsKey(k); }
	public CompoundTag m_6426_() {
		CompoundTag c = new CompoundTag();
		map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return c;
	}
	@Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.map.equals(map); }
	@Override public int hashCode() { return map.hashCode(); }
	@Override public String toString() { return map.toString(); }
}
