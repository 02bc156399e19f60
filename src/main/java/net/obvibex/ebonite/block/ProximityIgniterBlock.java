/*
 * Defines a horizontally facing, waterloggable block with its own block entity, and hands its
 * behaviour to the ProximityIgniter procedure classes. Neighbour changes run the RedstoneOn or
 * RedstoneOff procedure depending on whether the level's value at pos is positive. A self-renewing
 * scheduled callback runs OnTickUpdate. A client-only callback runs the display procedure, and
 * right-clicking runs the right-click procedure. State combines FACING, WATERLOGGED and BLOCKSTATE
 * (0 to 2). The block entity handles menu lookup, forwarded block events, dropping its contents
 * when the block is replaced, and an integer output computed from its container.
 */
package net.obvibex.ebonite.block;

import java.util.List;

import net.obvibex.ebonite.block.entity.ProximityIgniterBlockEntity;
import net.obvibex.ebonite.procedures.ProximityIgniterOnBlockRightClickedProcedure;
import net.obvibex.ebonite.procedures.ProximityIgniterOnRandomClientDisplayTickProcedure;
import net.obvibex.ebonite.procedures.ProximityIgniterOnTickUpdateProcedure;
import net.obvibex.ebonite.procedures.ProximityIgniterRedstoneOffProcedure;
import net.obvibex.ebonite.procedures.ProximityIgniterRedstoneOnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ProximityIgniterBlock extends Block implements SimpleWaterloggedBlock, EntityBlock {
	/**
	 * Ranges over 0, 1 and 2. The constructor's lambda and the shape method read this value, but
	 * neither writes it.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public ProximityIgniterBlock() {
		// The lambda yields 15 for BLOCKSTATE 1, 0 for BLOCKSTATE 2, and 15 through the final
		// fallback for BLOCKSTATE 0. Only state 2 gives a different value.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56725_).m_60913_(60f, 1200f).m_60953_(s -> s.m_61143_(BLOCKSTATE) == 1 ? 15 : (s.m_61143_(BLOCKSTATE) == 2 ? 0 : 15)).m_60955_().m_60924_((bs, br, bp) -> false));
		// Sets FACING to NORTH and WATERLOGGED to false on the default state. BLOCKSTATE keeps
		// whatever value the state definition's default gives it.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§8Right-clicked when Placed:"));
		list.add(Component.m_237113_("§7Sets all nearby undead mobs on fire."));
		list.add(Component.m_237113_("§8When Redstone Powered:"));
		list.add(Component.m_237113_("§7Redstone will activate and hold the area of effect. However, it's use will be unstable, and there may be an extremely small chance it will explode."));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// The result depends on m_5888_ below, so it changes with WATERLOGGED: a waterlogged state
		// reports a water fluid state instead of the superclass one.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns the same constant 0 for every state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext ctx) {
		// Ignores state and position and returns the same shape for every facing and BLOCKSTATE.
		return Shapes.m_83040_();
	}

	/**
	 * All three BLOCKSTATE branches build identical boxes, so in practice only FACING changes the
	 * result. Each case mirrors the others: for example, the fifth box spans z 2 to 6 for NORTH
	 * and z 10 to 14 in the default case.
	 */
	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext ctx) {
		if (blockstate.m_61143_(BLOCKSTATE) == 1) {
			return switch (blockstate.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(5, 4, 7, 11, 9, 11), m_49796_(5.5, 0, 7.5, 10.5, 5, 10.5), m_49796_(5.5, 0, 7.5, 10.5, 5, 10.5), m_49796_(5.99, 7.99, 4.99, 10.01, 12.01, 10.01), m_49796_(7,
						8, 2, 9, 11, 6), m_49796_(6.5, 3, 6, 9.5, 6, 7));
				case EAST -> Shapes.m_83124_(m_49796_(5, 4, 5, 9, 9, 11), m_49796_(5.5, 0, 5.5, 8.5, 5, 10.5), m_49796_(5.5, 0, 5.5, 8.5, 5, 10.5), m_49796_(5.99, 7.99, 5.99, 11.01, 12.01, 10.01), m_49796_(10,
						8, 7, 14, 11, 9), m_49796_(9, 3, 6.5, 10, 6, 9.5));
				case WEST -> Shapes.m_83124_(m_49796_(7, 4, 5, 11, 9, 11), m_49796_(7.5, 0, 5.5, 10.5, 5, 10.5), m_49796_(7.5, 0, 5.5, 10.5, 5, 10.5), m_49796_(4.99, 7.99, 5.99, 10.01, 12.01, 10.01), m_49796_(2,
						8, 7, 6, 11, 9), m_49796_(6, 3, 6.5, 7, 6, 9.5));
				// The default case covers the one remaining horizontal facing.
				default -> Shapes.m_83124_(m_49796_(5, 4, 5, 11, 9, 9), m_49796_(5.5, 0, 5.5, 10.5, 5, 8.5), m_49796_(5.5, 0, 5.5, 10.5, 5, 8.5), m_49796_(5.99, 7.99, 5.99, 10.01, 12.01, 11.01), m_49796_(7,
						8, 10, 9, 11, 14), m_49796_(6.5, 3, 9, 9.5, 6, 10));
			};
		} else if (blockstate.m_61143_(BLOCKSTATE) == 2) {
			return switch (blockstate.m_61143_(FACING)) {
				case NORTH -> Shapes.m_83124_(m_49796_(5, 4, 7, 11, 9, 11), m_49796_(5.5, 0, 7.5, 10.5, 5, 10.5), m_49796_(5.5, 0, 7.5, 10.5, 5, 10.5), m_49796_(5.99, 7.99, 4.99, 10.01, 12.01, 10.01), m_49796_(7,
						8, 2, 9, 11, 6), m_49796_(6.5, 3, 6, 9.5, 6, 7));
				case EAST -> Shapes.m_83124_(m_49796_(5, 4, 5, 9, 9, 11), m_49796_(5.5, 0, 5.5, 8.5, 5, 10.5), m_49796_(5.5, 0, 5.5, 8.5, 5, 10.5), m_49796_(5.99, 7.99, 5.99, 11.01, 12.01, 10.01), m_49796_(10,
						8, 7, 14, 11, 9), m_49796_(9, 3, 6.5, 10, 6, 9.5));
				case WEST -> Shapes.m_83124_(m_49796_(7, 4, 5, 11, 9, 11), m_49796_(7.5, 0, 5.5, 10.5, 5, 10.5), m_49796_(7.5, 0, 5.5, 10.5, 5, 10.5), m_49796_(4.99, 7.99, 5.99, 10.01, 12.01, 10.01), m_49796_(2,
						8, 7, 6, 11, 9), m_49796_(6, 3, 6.5, 7, 6, 9.5));
				default -> Shapes.m_83124_(m_49796_(5, 4, 5, 11, 9, 9), m_49796_(5.5, 0, 5.5, 10.5, 5, 8.5), m_49796_(5.5, 0, 5.5, 10.5, 5, 8.5), m_49796_(5.99, 7.99, 5.99, 10.01, 12.01, 11.01), m_49796_(7,
						8, 10, 9, 11, 14), m_49796_(6.5, 3, 9, 9.5, 6, 10));
			};
		}
		// The fallback for BLOCKSTATE 0 repeats the same per-facing boxes.
		return switch (blockstate.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(5, 4, 7, 11, 9, 11), m_49796_(5.5, 0, 7.5, 10.5, 5, 10.5), m_49796_(5.5, 0, 7.5, 10.5, 5, 10.5), m_49796_(5.99, 7.99, 4.99, 10.01, 12.01, 10.01), m_49796_(7, 8,
					2, 9, 11, 6), m_49796_(6.5, 3, 6, 9.5, 6, 7));
			case EAST -> Shapes.m_83124_(m_49796_(5, 4, 5, 9, 9, 11), m_49796_(5.5, 0, 5.5, 8.5, 5, 10.5), m_49796_(5.5, 0, 5.5, 8.5, 5, 10.5), m_49796_(5.99, 7.99, 5.99, 11.01, 12.01, 10.01), m_49796_(10, 8, 7,
					14, 11, 9), m_49796_(9, 3, 6.5, 10, 6, 9.5));
			case WEST -> Shapes.m_83124_(m_49796_(7, 4, 5, 11, 9, 11), m_49796_(7.5, 0, 5.5, 10.5, 5, 10.5), m_49796_(7.5, 0, 5.5, 10.5, 5, 10.5), m_49796_(4.99, 7.99, 5.99, 10.01, 12.01, 10.01), m_49796_(2, 8,
					7, 6, 11, 9), m_49796_(6, 3, 6.5, 7, 6, 9.5));
			default -> Shapes.m_83124_(m_49796_(5, 4, 5, 11, 9, 9), m_49796_(5.5, 0, 5.5, 10.5, 5, 8.5), m_49796_(5.5, 0, 5.5, 10.5, 5, 8.5), m_49796_(5.99, 7.99, 5.99, 10.01, 12.01, 11.01), m_49796_(7, 8,
					10, 9, 11, 14), m_49796_(6.5, 3, 9, 9.5, 6, 10));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING and WATERLOGGED, set in the constructor, and BLOCKSTATE, read by the lambda and
		// the shape method, must all be registered here. Otherwise setting or reading them on a
		// state fails.
		builder.m_61104_(FACING, WATERLOGGED, BLOCKSTATE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// True only when the fluid type at the placement position is the same fluid this block
		// reports when waterlogged. Any other fluid places the block dry.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// FACING comes from the context's direction after the m_122424_ transform, not from the
		// clicked face.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, flag);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is rotated. WATERLOGGED and BLOCKSTATE carry over unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is expressed as a rotation derived from the current FACING and applied to the
		// whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// A waterlogged state reports the water fluid state built with false. Otherwise the
		// superclass decides.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// While waterlogged, every shape update schedules the water's own delay at this
			// position, so the water keeps flowing around the block.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the one-step schedule that m_213897_ keeps renewing. Without this call the tick
		// procedure would never begin.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// No previous power value is stored. As a result, the On procedure runs again on every
		// neighbour change while the value stays positive, and the Off procedure runs on every
		// change while it is zero, not only when power switches.
		if (world.m_277086_(pos) > 0) {
			ProximityIgniterRedstoneOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		} else {
			ProximityIgniterRedstoneOffProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		}
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedures take plain int coordinates, which is why pos is unpacked first.
		ProximityIgniterOnTickUpdateProcedure.execute(world, x, y, z, blockstate);
		// Reissues the same delay-1 schedule as on placement, so OnTickUpdate repeats for as long
		// as the block remains.
		world.m_186460_(pos, this, 1);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		ProximityIgniterOnRandomClientDisplayTickProcedure.execute(world, x, y, z, blockstate);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is discarded. Because there is no side check, the procedure
		// receives the level on whichever side calls this, and the method always reports SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		ProximityIgniterOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		// Returns null when there is no block entity or it does not implement MenuProvider.
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed block gets a fresh ProximityIgniterBlockEntity tied to this position and
		// state.
		return new ProximityIgniterBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// The superclass result is ignored. The event is forwarded to the block entity, and the
		// method returns false when there is no entity at pos.
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Changes between states of this same block skip everything here, including super, so the
		// block entity and its contents survive changes to FACING, WATERLOGGED or BLOCKSTATE.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof ProximityIgniterBlockEntity be) {
				// Scatters the entity's contents at pos before super runs. It then notifies
				// neighbours so they see the change to this block.
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		// Always true, which makes the output method below apply to every state.
		return true;
	}

	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		// Returns 0 when the entity is missing or of another type. Otherwise the value comes from
		// the AbstractContainerMenu helper applied to the entity's contents.
		BlockEntity tileentity = world.m_7702_(pos);
		if (tileentity instanceof ProximityIgniterBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
