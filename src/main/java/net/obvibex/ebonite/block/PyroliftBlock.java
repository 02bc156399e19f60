/*
 * Defines a directional, redstone-driven block with an integer BLOCKSTATE from 0 to 4 and a
 * horizontal FACING. Each neighbour update reads the strongest neighbour signal and calls the on
 * or off procedure with the coordinates and current state. Entity contact inside the block,
 * stepping on it and the client display tick each go to their own procedure. One shape override
 * returns an empty shape, the other picks a box from BLOCKSTATE and FACING; placement faces away
 * from the placer, and rotation and mirroring change only FACING.
 */
package net.obvibex.ebonite.block;

import java.util.List;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.procedures.PyroliftEntityCollidesInTheBlockProcedure;
import net.obvibex.ebonite.procedures.PyroliftEntityWalksOnTheBlockProcedure;
import net.obvibex.ebonite.procedures.PyroliftOnRandomClientDisplayTickProcedure;
import net.obvibex.ebonite.procedures.PyroliftRedstoneOffProcedure;
import net.obvibex.ebonite.procedures.PyroliftRedstoneOnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PyroliftBlock extends Block {
	/**
	 * Range 0 to 4 inclusive; the default state leaves it at 0, and nothing in this class sets it
	 * afterwards, so other values only arise from code outside this class.
	 */
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 4);
	/**
	 * Reuses the horizontal facing property, so FACING only ever holds NORTH, SOUTH, EAST or WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public PyroliftBlock() {
		// Every branch of the ternary chain yields 0, so the light function gives 0 for all five
		// BLOCKSTATE values; the last lambda returns false for any state, getter and position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154663_).m_60913_(5f, 50)
				.m_60953_(s -> s.m_61143_(BLOCKSTATE) == 1 ? 0
						: s.m_61143_(BLOCKSTATE) == 2 ? 0
								: s.m_61143_(BLOCKSTATE) == 3 ? 0 : s.m_61143_(BLOCKSTATE) == 4 ? 0 : 0)
				.m_60999_().m_60956_(1.2f).m_60967_(1.2f).m_60955_().m_60924_((bs, br, bp) -> {
					return false;
				}));
		// The default state is built from the state definition, which the override below fills
		// with FACING and BLOCKSTATE, so setting FACING here would fail without it; the block
		// starts facing NORTH.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, level, list, flag);
list.add(Component.m_237113_("§8When Redstone Powered:"));
list.add(Component.m_237113_("§7Catapults anything that walks onto the block into the air."));
list.add(Component.m_237113_("§9[Wearing boots with soul speed increases thrust when walked upon]"));
list.add(Component.m_237113_("§8When Redstone Powered and Soul materials placed beneath:"));
list.add(Component.m_237113_("§7Increases the force that entities are pushed upwards by 150%."));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the empty shape for every state, so this query never reports a box, unlike the
		// per-state shapes below.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Boxes are in sixteenths of a block: BLOCKSTATE 1 gives a full-width box only 15.98 tall
		// whatever the facing, e.g. EAST yields 0..16 by 0..15.98 by 0..16.
		if (state.m_61143_(BLOCKSTATE) == 1) {
			return switch (state.m_61143_(FACING)) {
				default -> m_49796_(0, 0, 0, 16, 15.98, 16);
				case EAST -> m_49796_(0, 0, 0, 16, 15.98, 16);
				case WEST -> m_49796_(0, 0, 0, 16, 15.98, 16);
				case NORTH -> m_49796_(0, 0, 0, 16, 15.98, 16);
			};
		} else if (state.m_61143_(BLOCKSTATE) == 2) {
			return switch (state.m_61143_(FACING)) {
				default -> m_49796_(0, 0, 0, 16, 15.98, 16);
				case EAST -> m_49796_(0, 0, 0, 16, 15.98, 16);
				case WEST -> m_49796_(0, 0, 0, 16, 15.98, 16);
				case NORTH -> m_49796_(0, 0, 0, 16, 15.98, 16);
			};
		} else if (state.m_61143_(BLOCKSTATE) == 3) {
			// States 3 and 4 keep full height but shave 0.02 off one side: the default case, which
			// covers SOUTH, ends z at 15.98, EAST ends x at 15.98, WEST starts x at 0.02 and NORTH
			// starts z at 0.02.
			return switch (state.m_61143_(FACING)) {
				default -> m_49796_(0, 0, 0, 16, 16, 15.98);
				case EAST -> m_49796_(0, 0, 0, 15.98, 16, 16);
				case WEST -> m_49796_(0.02, 0, 0, 16, 16, 16);
				case NORTH -> m_49796_(0, 0, 0.02, 16, 16, 16);
			};
		} else if (state.m_61143_(BLOCKSTATE) == 4) {
			return switch (state.m_61143_(FACING)) {
				default -> m_49796_(0, 0, 0, 16, 16, 15.98);
				case EAST -> m_49796_(0, 0, 0, 15.98, 16, 16);
				case WEST -> m_49796_(0.02, 0, 0, 16, 16, 16);
				case NORTH -> m_49796_(0, 0, 0.02, 16, 16, 16);
			};
		}
		// Reached for BLOCKSTATE 0, the default, and gives the same 15.98-tall box as states 1 and
		// 2.
		return switch (state.m_61143_(FACING)) {
			default -> m_49796_(0, 0, 0, 16, 15.98, 16);
			case EAST -> m_49796_(0, 0, 0, 16, 15.98, 16);
			case WEST -> m_49796_(0, 0, 0, 16, 15.98, 16);
			case NORTH -> m_49796_(0, 0, 0, 16, 15.98, 16);
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be registered here for the constructor's default state and every
		// getValue call on them to work.
		builder.m_61104_(FACING, BLOCKSTATE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Uses the opposite of the placer's horizontal direction, so a player looking north places
		// it facing SOUTH; BLOCKSTATE stays at 0.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is mapped through the rotation; BLOCKSTATE is carried over unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a rotation for the current facing, and the whole state is
		// rotated by it.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos,
			net.minecraft.world.entity.player.Player player) {
		// The returned stack is the same PYROLIFT_ITEM for every state and hit.
		return new ItemStack(ArthysEboniteModItems.PYROLIFT_ITEM.get());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos,
			boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);

		// A strongest neighbour signal above 0 runs the on procedure, 0 runs the off one, so every
		// neighbour update calls exactly one of them even when the power level has not changed.
		if (world.m_277086_(pos) > 0) {
			PyroliftRedstoneOnProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		} else {
			PyroliftRedstoneOffProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		}
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void m_214162_(BlockState blockstate,Level world,BlockPos pos,RandomSource random){
		super.m_214162_(blockstate,world,pos,random);
	int x=pos.m_123341_();
	int y=pos.m_123342_();
	int z=pos.m_123343_();
	// Runs on the client only; random is not passed to the procedure, only the unpacked x, y, z
	// and the state.
	PyroliftOnRandomClientDisplayTickProcedure.execute(world,x,y,z,blockstate);
}
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// After the superclass handling, the procedure gets the coordinates, current state and
		// entity for each contact call.
		PyroliftEntityCollidesInTheBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate, entity);
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// Stepping on the block goes to a separate procedure with the same arguments, so the
		// contact and step-on handlers can each act on the same entity.
		PyroliftEntityWalksOnTheBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate, entity);
	}
}
