/*
 * A decorative block that adds one client-only display hook to its properties: on each animate
 * tick it passes the block's integer coordinates to a procedure.
 */
package net.obvibex.ebonite.block;

import net.obvibex.ebonite.procedures.AncientSkullOnRandomClientDisplayTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AncientSkullBlock extends Block {
	public AncientSkullBlock() {
		// Strength 5 hardness with 1200 blast resistance, drops only with the correct tool, and no
		// occlusion, so neighbouring faces stay drawn through it.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56725_).m_60913_(5f, 1200).m_60999_().m_60955_());
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		// Only the position is passed; the block state and random source go unused here.
		AncientSkullOnRandomClientDisplayTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
