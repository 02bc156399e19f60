/*
 * Gives a signal strength of 15 when the block at the position has an integer property named
 * "blockstate" equal to 2, otherwise 0.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class EmitRedstoneCheckProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		// A missing or non-integer property compares as -1, so the result is 0.
		if (((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip
				? (world.m_8055_(BlockPos.m_274561_(x, y, z))).m_61143_(_getip)
				: -1) == 2) {
			return 15;
		}
		return 0;
	}
}
