/*
 * Reports whether the block at the given coordinates has an integer property named "blockstate"
 * whose value is 2; a block with no such property, or one that is not an IntegerProperty, gives
 * false.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class Furnace2DisplayConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockState _bs = world.m_8055_(BlockPos.m_274561_(x, y, z));
		return _bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip && _bs.m_61143_(_getip) == 2;
	}
}
