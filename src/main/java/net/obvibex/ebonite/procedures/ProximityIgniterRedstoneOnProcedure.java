/*
 * On redstone power, puts the igniter in state 1 with a fresh PROXIMITY_TOTEM_DURATION timer, then
 * sets the "powered" flag that freezes its countdown. Unlike the right-click path, this runs from
 * any state, so powering an igniter in cooldown relights it at once.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ProximityIgniterRedstoneOnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		BlockPos _pos = BlockPos.m_274561_(x, y, z);
		ProximityIgniterOnTickUpdateProcedure.phase(world, _pos, 1, world.m_6106_().m_5470_().m_46215_(ArthysEboniteModGameRules.PROXIMITY_TOTEM_DURATION));
		BlockEntity _be = world.m_7702_(_pos);
		if (_be != null)
			_be.getPersistentData().m_128379_("powered", true);
	}
}
