/*
 * Builds a stair block with the same properties, fixed 1200 value, false per-state answer and
 * tooltip text as EboniteCrystalBrickStairsBlock. Stepping entities go to the same
 * EboniteCrystalBricksEntityWalksOnTheBlockProcedure, so both stairs behave alike when walked on.
 */
package net.obvibex.ebonite.block;

import java.util.List;

import net.obvibex.ebonite.procedures.EboniteCrystalBricksEntityWalksOnTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PolishedEboniteStairsBlock extends StairBlock {

	public PolishedEboniteStairsBlock() {
		// These values are duplicated, not shared, with EboniteCrystalBrickStairsBlock, so
		// changing the strength or the 1.2f factors here leaves the other stairs unchanged.
		super(() -> Blocks.f_50016_.m_49966_(),

				BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56725_).m_60913_(5f, 1200).m_60999_()

						.m_60911_(0.7f).m_60956_(1.2f).m_60967_(1.2f).m_60988_());
	}

	@Override
	public float m_7325_() {
		return 1200;
	}

	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§8Interact:"));
		list.add(Component.m_237113_("§9Emits fire particles when walked on."));
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// The superclass runs first, then the procedure receives just the level and the entity.
		EboniteCrystalBricksEntityWalksOnTheBlockProcedure.execute(world, entity);
	}
}
