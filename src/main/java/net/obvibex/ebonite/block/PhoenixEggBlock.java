/*
 * Plain block configured only through its property chain, which differs from CarvedPedestalBlock's
 * only in the SoundType constant.
 */
package net.obvibex.ebonite.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PhoenixEggBlock extends Block {
	public PhoenixEggBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 1200).m_60999_().m_60955_());
	}
}
