/*
 * A redstone source whose output strength a procedure computes from the block's position; it also
 * carries an integer state property with three values and runs a client display procedure on
 * animate ticks. Subclasses inherit the signal logic.
 */
package net.obvibex.ebonite.block;

import net.obvibex.ebonite.procedures.EmitRedstoneCheckProcedure;
import net.obvibex.ebonite.procedures.EmitterOnRandomClientDisplayTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EmitterBlock extends Block {
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);

	public EmitterBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 50f).m_60999_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Registering the property here makes BLOCKSTATE valid on this block's states; setting it
		// on a state whose definition lacks it throws.
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public boolean m_7899_(BlockState state) {
		// Returning true makes neighbours and redstone dust query getSignal on each side.
		return true;
	}

	@Override
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		// Every direction gets the same strength, and a getter that is not a full level accessor
		// gives 0. The cast truncates, so a result of 12.8 becomes 12.
		return blockAccess instanceof LevelAccessor world ? (int) EmitRedstoneCheckProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) : 0;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		EmitterOnRandomClientDisplayTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
