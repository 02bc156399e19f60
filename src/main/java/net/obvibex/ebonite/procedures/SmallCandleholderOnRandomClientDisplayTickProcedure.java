/*
 * Client particles for a small candleholder in state 1: three small flames in a row through the
 * block's centre, each with a 30% chance of a smoke particle just above it and drifting up.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.SmallCandleholderBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class SmallCandleholderOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState _bs = world.m_8055_(BlockPos.m_274561_(x, y, z));
		// The state is looked up from the world rather than passed in, so the block is first
		// checked to be a candleholder before its properties are read; any other block returns
		// early.
		if (!(_bs.m_60734_() instanceof SmallCandleholderBlock) || _bs.m_61143_(SmallCandleholderBlock.BLOCKSTATE) != 1)
			return;
		Direction _facing = _bs.m_61143_(SmallCandleholderBlock.FACING);
		// North or south facing lays the row along x; east or west facing lays it along z.
		boolean _alongX = _facing == Direction.NORTH || _facing == Direction.SOUTH;
		for (int i = -1; i <= 1; i++) {
			// i = -1, 0, 1 gives offsets -0.3125, 0 and 0.3125, so a row along x sits at x +
			// 0.1875, x + 0.5 and x + 0.8125.
			double _tipX = x + 0.5 + (_alongX ? i * 0.3125 : 0);
			double _tipZ = z + 0.5 + (_alongX ? 0 : i * 0.3125);
			world.m_7106_(ParticleTypes.f_175834_, _tipX, y + 0.8, _tipZ, 0, 0, 0);
			if (Math.random() < 0.3)
				world.m_7106_(ParticleTypes.f_123762_, _tipX, y + 0.85, _tipZ, 0, 0.02, 0);
		}
	}
}
