// Stand-in for Minecraft 1.20.1's Mth: the math helpers callers use.
package net.minecraft.util;

public class Mth {
	/**
	 * Exact here; Minecraft reads a sine table.
	 */
	public static float m_14089_(float a) { return (float) Math.cos(a); }
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static int m_216271_(RandomSource r, int min, int max) { return min >= max ? min : min + r.m_188503_(max - min + 1); }
	public static double m_216263_(RandomSource r, double min, double max) { return min >= max ? min : min + r.m_188500_() * (max - min); }
}
