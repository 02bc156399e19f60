/*
 * Defines a block whose states carry a horizontal FACING and a BLOCKSTATE integer of 0 or 1, both
 * registered in m_7926_ and given NORTH as the starting facing in the constructor. m_5940_ builds
 * the outline from eleven boxes picked by FACING, while m_5573_, m_6843_ and m_6943_ set or change
 * FACING. BLOCKSTATE feeds a per-state value of 10 or 0 set in the constructor. The client-only
 * m_214162_ and the interaction method m_6227_ hand the integer position to
 * TallCandleholderParticlesProcedure and SmallCandleholderOnBlockRightClickedProcedure.
 */
package net.obvibex.ebonite.block;

import net.obvibex.ebonite.procedures.SmallCandleholderOnBlockRightClickedProcedure;
import net.obvibex.ebonite.procedures.TallCandleholderParticlesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TallCandleholderBlock extends Block{
	
	/**
	 * Holds only 0 or 1 and is stored under the name "blockstate"; it is read by the constructor
	 * lambda and by m_5940_.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 1);
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public TallCandleholderBlock() {
		// The lambda value follows BLOCKSTATE, so changing it from 0 to 1 moves the result from 0
		// to 10 with no other code; the last lambda answers false for every state and position.
		super(Properties.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(15f, 10f)
				.m_60953_(s -> (s.m_61143_(BLOCKSTATE) == 1 ? 10 : 0))
				.m_60999_()
				.m_60955_()
				.m_60924_((bs, br, bp) -> false));
		// This runs after the super constructor has built the state definition from m_7926_, so
		// FACING is already a known property here; m_61124_ with an unregistered property would
		// throw.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

    /**
     * This method answers true, and the next one 0, regardless of state or position.
     */
    @Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}
    
    @Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Returns one shape for every state, independent of FACING and BLOCKSTATE, unlike m_5940_.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}
	
	/**
	 * Box coordinates run past 16, up to 27.2 vertically, so the outline reaches above its own
	 * position. Both BLOCKSTATE values give identical box lists, so the result depends on FACING
	 * alone.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		if (state.m_61143_(BLOCKSTATE) == 1) {
			switch (state.m_61143_(FACING)) {
				// EAST and WEST list the same eleven boxes in a different order, and a union
				// ignores order, so both give one shape with the side arms at z 2–4 and 12–14.
				case EAST :
					return Shapes.m_83124_(m_49796_(7, 1, 7, 9, 20, 9),
							m_49796_(7, 20, 7, 9, 27, 9), m_49796_(6.8, 23.8, 6.8, 9.2, 27.2, 9.2),
							m_49796_(7, 16, 12, 9, 23, 14), m_49796_(6.8, 19.8, 11.8, 9.2, 23.2, 14.2), m_49796_(7, 16, 2, 9, 23,
									4), m_49796_(6.8, 19.8, 1.8, 9.2, 23.2, 4.2), m_49796_(6, 20, 6, 10, 21, 10),
							m_49796_(6, 0, 6, 10, 1, 10), m_49796_(6, 15, 11, 10, 16, 15), m_49796_(6, 15, 1, 10, 16, 5));
				case WEST :
					return Shapes.m_83124_(m_49796_(7, 1, 7, 9, 20, 9),
							m_49796_(7, 20, 7, 9, 27, 9), m_49796_(6.8, 23.8, 6.8, 9.2, 27.2, 9.2),
							m_49796_(7, 16, 2, 9, 23, 4), m_49796_(6.8, 19.8, 1.8, 9.2, 23.2, 4.2), m_49796_(7, 16, 12, 9, 23,
									14), m_49796_(6.8, 19.8, 11.8, 9.2, 23.2, 14.2), m_49796_(6, 20, 6, 10, 21, 10),
							m_49796_(6, 0, 6, 10, 1, 10), m_49796_(6, 15, 1, 10, 16, 5), m_49796_(6, 15, 11, 10, 16, 15));
				// NORTH and the default case likewise share one shape, with the arms moved to x
				// 2–4 and 12–14.
				case NORTH :
					return Shapes.m_83124_(m_49796_(7, 1, 7, 9, 20, 9),
							m_49796_(7, 20, 7, 9, 27, 9), m_49796_(6.8, 23.8, 6.8, 9.2, 27.2, 9.2),
							m_49796_(12, 16, 7, 14, 23, 9), m_49796_(11.8, 19.8, 6.8, 14.2, 23.2, 9.2), m_49796_(2, 16, 7, 4, 23,
									9), m_49796_(1.8, 19.8, 6.8, 4.2, 23.2, 9.2), m_49796_(6, 20, 6, 10, 21, 10),
							m_49796_(6, 0, 6, 10, 1, 10), m_49796_(11, 15, 6, 15, 16, 10), m_49796_(1, 15, 6, 5, 16, 10));
				// Reached by SOUTH and by any facing not listed above.
				default :
					return Shapes.m_83124_(m_49796_(7, 1, 7, 9, 20, 9),
							m_49796_(7, 20, 7, 9, 27, 9), m_49796_(6.8, 23.8, 6.8, 9.2, 27.2, 9.2),
							m_49796_(2, 16, 7, 4, 23, 9), m_49796_(1.8, 19.8, 6.8, 4.2, 23.2, 9.2), m_49796_(12, 16, 7, 14, 23,
									9), m_49796_(11.8, 19.8, 6.8, 14.2, 23.2, 9.2), m_49796_(6, 20, 6, 10, 21, 10),
							m_49796_(6, 0, 6, 10, 1, 10), m_49796_(1, 15, 6, 5, 16, 10), m_49796_(11, 15, 6, 15, 16, 10));
			}
		}
		// Reached when BLOCKSTATE is 0; the cases below repeat the lists above box for box.
		switch (state.m_61143_(FACING)) {
			case EAST :
				return Shapes.m_83124_(m_49796_(7, 1, 7, 9, 20, 9), m_49796_(7,
						20, 7, 9, 27, 9), m_49796_(6.8, 23.8, 6.8, 9.2, 27.2, 9.2), m_49796_(7, 16, 12, 9, 23,
								14), m_49796_(6.8, 19.8, 11.8, 9.2, 23.2, 14.2), m_49796_(7, 16, 2, 9, 23, 4), m_49796_(6.8, 19.8, 1.8,
										9.2, 23.2, 4.2), m_49796_(6, 20, 6, 10, 21, 10), m_49796_(6, 0, 6, 10,
												1, 10), m_49796_(6, 15, 11, 10, 16, 15), m_49796_(6, 15, 1, 10, 16, 5));
			case WEST :
				return Shapes.m_83124_(m_49796_(7, 1, 7, 9, 20, 9), m_49796_(7,
						20, 7, 9, 27, 9), m_49796_(6.8, 23.8, 6.8, 9.2, 27.2, 9.2), m_49796_(7, 16, 2, 9, 23,
								4), m_49796_(6.8, 19.8, 1.8, 9.2, 23.2, 4.2), m_49796_(7, 16, 12, 9, 23, 14), m_49796_(6.8, 19.8, 11.8,
										9.2, 23.2, 14.2), m_49796_(6, 20, 6, 10, 21, 10), m_49796_(6, 0, 6, 10,
												1, 10), m_49796_(6, 15, 1, 10, 16, 5), m_49796_(6, 15, 11, 10, 16, 15));
			case NORTH :
				return Shapes.m_83124_(m_49796_(7, 1, 7, 9, 20, 9), m_49796_(7,
						20, 7, 9, 27, 9), m_49796_(6.8, 23.8, 6.8, 9.2, 27.2, 9.2), m_49796_(12, 16, 7, 14, 23,
								9), m_49796_(11.8, 19.8, 6.8, 14.2, 23.2, 9.2), m_49796_(2, 16, 7, 4, 23, 9), m_49796_(1.8, 19.8, 6.8,
										4.2, 23.2, 9.2), m_49796_(6, 20, 6, 10, 21, 10), m_49796_(6, 0, 6, 10,
												1, 10), m_49796_(11, 15, 6, 15, 16, 10), m_49796_(1, 15, 6, 5, 16, 10));
			default :
				return Shapes.m_83124_(m_49796_(7, 1, 7, 9, 20, 9), m_49796_(7,
						20, 7, 9, 27, 9), m_49796_(6.8, 23.8, 6.8, 9.2, 27.2, 9.2), m_49796_(2, 16, 7, 4, 23, 9), m_49796_(1.8, 19.8,
								6.8, 4.2, 23.2, 9.2), m_49796_(12, 16, 7, 14, 23, 9), m_49796_(11.8, 19.8, 6.8, 14.2, 23.2, 9.2), m_49796_(6,
										20, 6, 10, 21, 10), m_49796_(6, 0, 6, 10, 1, 10), m_49796_(1, 15, 6, 5,
												16, 10), m_49796_(11, 15, 6, 15, 16, 10));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be registered here before the constructor or placement can set them
		// through m_61124_.
		builder.m_61104_(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Starts from the base state, so BLOCKSTATE keeps its default, and sets only FACING, to
		// the context's m_8125_ direction passed through m_122424_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}
	
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Maps the stored FACING through the rotation and leaves BLOCKSTATE as it is.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}
	
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Turns the mirror into a rotation matched to the current FACING and applies it to the
		// whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}
	
	@Override
	@SuppressWarnings("deprecation")
	@OnlyIn(Dist.CLIENT)
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		TallCandleholderParticlesProcedure.execute(world, x, y, z);
	}
	
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand,
			BlockHitResult hit) {
		// The superclass result is discarded, and SUCCESS is returned whatever the procedure does,
		// so the interaction is always reported as handled.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		SmallCandleholderOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
