/*
 * Ebonite brick slab with the brick block's hardness and blast resistance, plus friction 0.7 and
 * speed and jump factors of 1.2.
 */
package net.obvibex.ebonite.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EboniteCrystalBrickSlabsBlock extends SlabBlock {
	public EboniteCrystalBrickSlabsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56725_).m_60913_(5f, 1200).m_60999_().m_60911_(0.7f).m_60956_(1.2f).m_60967_(1.2f));
	}
}
