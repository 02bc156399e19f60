/*
 * Clears the "powered" flag when redstone power ends. The state is not touched, so an igniter in
 * state 1 takes up its countdown on the next tick from the full timer it was given at power-on,
 * since the count was frozen while powered.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ProximityIgniterRedstoneOffProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		BlockEntity _be = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (_be != null)
			_be.getPersistentData().m_128379_("powered", false);
	}
}
