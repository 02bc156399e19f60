/*
 * Switches a pyrolift on when powered. Wall lifts (3 or 4) become 4. Floor lifts become 2 if the
 * block below is one of two particular vanilla blocks, and 1 otherwise. The block is rewritten
 * only when the state changes.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.PyroliftBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PyroliftRedstoneOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		BlockPos _pos = BlockPos.m_274561_(x, y, z);
		Block _below = world.m_8055_(_pos.m_7495_()).m_60734_();
		int _state = blockstate.m_61143_(PyroliftBlock.BLOCKSTATE);
		// The block below is read only when power arrives, so changing it later leaves a floor
		// lift at its old strength until power is cycled.
		int _on = _state >= 3 ? 4 : (_below == Blocks.f_50135_ || _below == Blocks.f_50136_ ? 2 : 1);
		if (_state != _on)
			world.m_7731_(_pos, blockstate.m_61124_(PyroliftBlock.BLOCKSTATE, _on), 3);
	}
}
