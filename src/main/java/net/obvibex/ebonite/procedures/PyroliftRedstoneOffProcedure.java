/*
 * Switches a pyrolift off when redstone power ends, keeping its form: wall states 3 and 4 become
 * 3, and floor states 0 to 2 become 0.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.PyroliftBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class PyroliftRedstoneOffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		int _state = blockstate.m_61143_(PyroliftBlock.BLOCKSTATE);
		// For example, 4 gives 3 and 2 gives 0. An already-off lift matches _off, so no block
		// update is made.
		int _off = _state >= 3 ? 3 : 0;
		if (_state != _off)
			world.m_7731_(BlockPos.m_274561_(x, y, z), blockstate.m_61124_(PyroliftBlock.BLOCKSTATE, _off), 3);
	}
}
