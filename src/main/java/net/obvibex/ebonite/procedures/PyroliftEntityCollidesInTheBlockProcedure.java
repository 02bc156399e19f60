/*
 * Pushes an entity out of a pyrolift in state 4, the powered wall form that the item and redstone
 * procedures produce. Horizontal velocity is replaced with 1.5 along the block's FACING, and the
 * entity keeps its current vertical motion.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.PyroliftBlock;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PyroliftEntityCollidesInTheBlockProcedure {
	public static final double SIDE_THRUST = 1.5;

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null || blockstate.m_61143_(PyroliftBlock.BLOCKSTATE) != 4)
			return;
		Direction _facing = blockstate.m_61143_(PyroliftBlock.FACING);
		// Facing east (x step 1, z step 0) gives (1.5, current y, 0); facing north (z step -1)
		// gives (0, current y, -1.5).
		entity.m_20256_(new Vec3(_facing.m_122429_() * SIDE_THRUST, entity.m_20184_().f_82480_, _facing.m_122431_() * SIDE_THRUST));
	}
}
