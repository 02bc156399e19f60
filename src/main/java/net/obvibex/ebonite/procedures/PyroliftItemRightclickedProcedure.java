/*
 * Places a pyrolift against the clicked face. On a top face it becomes a floor lift (state 0,
 * facing NORTH). On a side face it becomes a wall lift (state 3) facing outward along the clicked
 * direction. Clicks on a bottom face, or when the target position is not empty, do nothing. One
 * item is then used up unless the user is a player whose abilities flag f_35937_ is set.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.PyroliftBlock;
import net.obvibex.ebonite.init.ArthysEboniteModBlocks;
import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PyroliftItemRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity) {
		if (direction == null || entity == null || direction == Direction.DOWN)
			return;
		// The target is the neighbour of the clicked block on the clicked side, not the clicked
		// block itself.
		BlockPos _pos = BlockPos.m_274561_(x, y, z).m_121945_(direction);
		if (!world.m_46859_(_pos))
			return;
		boolean _floor = direction == Direction.UP;
		world.m_7731_(_pos, ArthysEboniteModBlocks.PYROLIFT.get().m_49966_().m_61124_(PyroliftBlock.FACING, _floor ? Direction.NORTH : direction).m_61124_(PyroliftBlock.BLOCKSTATE, _floor ? 0 : 3), 3);
		// The main-hand stack is shrunk if it holds the pyrolift item; otherwise the off-hand
		// stack is the one shrunk.
		if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_) && entity instanceof LivingEntity _livEnt)
			(_livEnt.m_21205_().m_150930_(ArthysEboniteModItems.PYROLIFT_ITEM.get()) ? _livEnt.m_21205_() : _livEnt.m_21206_()).m_41774_(1);
	}
}
