/*
 * Full brick block that runs a procedure whenever an entity steps on it; its movement properties
 * match the slab, with speed and jump factors above the default 1.0.
 */
package net.obvibex.ebonite.block;

import net.obvibex.ebonite.procedures.EboniteCrystalBricksEntityWalksOnTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EboniteCrystalBricksBlock extends Block {
	public EboniteCrystalBricksBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56725_).m_60913_(5f, 1200).m_60999_().m_60911_(0.7f).m_60956_(1.2f).m_60967_(1.2f));
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// The base stepOn runs first; the procedure then gets only the level and the stepping
		// entity, not the position or state.
		EboniteCrystalBricksEntityWalksOnTheBlockProcedure.execute(world, entity);
	}
}
