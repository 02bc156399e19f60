/*
 * Client-side effect for a proximity igniter in state 1: each display tick emits a flame rising
 * from above the block's centre, and roughly three times in ten a smoke particle slightly higher.
 * Other states show nothing.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.ProximityIgniterBlock;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ProximityIgniterOnRandomClientDisplayTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if (blockstate.m_61143_(ProximityIgniterBlock.BLOCKSTATE) == 1) {
			world.m_7106_(ParticleTypes.f_123744_, x + 0.5, y + 0.8, z + 0.5, 0, 0.05, 0);
			if (Math.random() < 0.3)
				world.m_7106_(ParticleTypes.f_123762_, x + 0.5, y + 0.9, z + 0.5, 0, 0.05, 0);
		}
	}
}
