/*
 * Adds one particle with zero motion near the given point. Each of x, y and z gets its own Mth
 * offset, drawn with bounds -0.5 and 1.5 from a new RandomSource.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class AncientSkullOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(ParticleTypes.f_123746_, x + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 1.5),
				y + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 1.5),
				z + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 1.5), 0, 0, 0);
	}
}
