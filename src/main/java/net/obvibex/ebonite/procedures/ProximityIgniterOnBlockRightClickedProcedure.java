/*
 * On a right click, starts an idle proximity igniter by moving it from state 0 to state 1, with a
 * timer taken from the PROXIMITY_TOTEM_DURATION game rule.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.ProximityIgniterBlock;
import net.obvibex.ebonite.init.ArthysEboniteModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ProximityIgniterOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BlockPos _pos = BlockPos.m_274561_(x, y, z);
		// Clicks in state 1 or 2 are ignored, so clicking cannot restart a running timer or cut a
		// cooldown short.
		if (world.m_8055_(_pos).m_61143_(ProximityIgniterBlock.BLOCKSTATE) == 0)
			ProximityIgniterOnTickUpdateProcedure.phase(world, _pos, 1, world.m_6106_().m_5470_().m_46215_(ArthysEboniteModGameRules.PROXIMITY_TOTEM_DURATION));
	}
}
