/*
 * Shows occasional particles above a block whose integer "blockstate" property equals 2.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class EmitterOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A missing or non-integer property compares as -1 and spawns nothing.
		if (((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip
				? (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_61143_(_getip)
				: -1) == 2) {
			// Draws a 20% chance, then places one motionless particle at the centre of the block's
			// base.
			if (Math.random() < 0.2) {
				world.m_7106_(ParticleTypes.f_123762_, (x + 0.5), (y), (z + 0.5), 0, 0, 0);
			}
		}
	}
}
