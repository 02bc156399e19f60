/*
 * On a ServerLevel, sends three different particle types at the given point with identical count
 * and spread arguments; any other LevelAccessor produces nothing.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class BlazeBombProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The level type is tested again before each emission, so each of the three sends depends
		// only on its own check.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 1, 0.02, 0.02, 0.02, 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.02, 0.02, 0.02, 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 1, 0.02, 0.02, 0.02, 0.02);
	}
}
