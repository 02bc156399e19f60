/*
 * Emitter variant that keeps the inherited redstone behaviour and properties but swaps the client
 * display effect for a different procedure.
 */
package net.obvibex.ebonite.block;

import net.obvibex.ebonite.procedures.SoulEmitterRandomClinetDisplaProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SoulEmitterBlock extends EmitterBlock {
	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		// There is no super call here, so the emitter's own display procedure does not run for
		// this block.
		SoulEmitterRandomClinetDisplaProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
