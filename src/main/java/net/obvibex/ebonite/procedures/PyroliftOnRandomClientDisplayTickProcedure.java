/*
 * Client particles for a pyrolift. States 0 and 3 (unpowered) show nothing. State 4 blows a flame
 * sideways out of the facing side at a random height. States 1 and 2 send a flame, or a soul-fire
 * flame for state 2, straight up from a random point on the top face.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.PyroliftBlock;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class PyroliftOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		int _state = blockstate.m_61143_(PyroliftBlock.BLOCKSTATE);
		if (_state == 0 || _state == 3)
			return;
		Direction _facing = blockstate.m_61143_(PyroliftBlock.FACING);
		// Facing east puts the particle at x + 1.05, just outside the block face, moving 0.1 per
		// tick eastward; the 0.55 offset keeps it clear of the block.
		if (_state == 4)
			world.m_7106_(ParticleTypes.f_123744_, x + 0.5 + _facing.m_122429_() * 0.55, y + Math.random(), z + 0.5 + _facing.m_122431_() * 0.55, _facing.m_122429_() * 0.1, 0, _facing.m_122431_() * 0.1);
		else
			world.m_7106_(_state == 2 ? ParticleTypes.f_123745_ : ParticleTypes.f_123744_, x + Math.random(), y + 1, z + Math.random(), 0, 0.1, 0);
	}
}
