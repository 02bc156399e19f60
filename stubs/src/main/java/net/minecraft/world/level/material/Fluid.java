// Stand-in for Minecraft 1.20.1's Fluid: a fluid type with its default state and tick delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public abstract class Fluid {
	private final FluidState defaultState = new FluidState(this, false);

	public FluidState m_76145_() { return defaultState; }
	public abstract int m_6718_(LevelReader level);
}
