/*
 * Checks the pyrolift block and item in a running game. Tests place lifts by using the item on a
 * block face, then set blocks beside them for power or backing. They then read the lift's
 * BLOCKSTATE number, or the velocity one server tick gives a player. The helpers share the
 * inherited player, level and host, and place() uses whatever hand the hand field names at the
 * time of the call.
 */
package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.obvibex.ebonite.block.PyroliftBlock;
import net.obvibex.ebonite.init.ArthysEboniteModBlocks;
import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.procedures.PyroliftEntityWalksOnTheBlockProcedure;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PyroliftTest extends GameTestBase {
	InteractionHand hand = InteractionHand.MAIN_HAND;

	/**
	 * Each test starts with ten lifts in the main hand; the counts of 9 and 10 asserted below rest
	 * on this.
	 */
	@BeforeEach
	void holdPyrolifts() {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ArthysEboniteModItems.PYROLIFT_ITEM.get(), 10));
	}

	/**
	 * Uses the item on the given face of on, hitting its centre with the current hand, and returns
	 * the neighbour across that face whether or not a lift was placed; for example, (900,63,0)
	 * with UP gives (900,64,0).
	 */
	BlockPos place(BlockPos on, Block block, Direction face) {
		level.m_46597_(on, block.m_49966_());
		ArthysEboniteModItems.PYROLIFT_ITEM.get().m_6225_(new UseOnContext(player, hand, new BlockHitResult(new Vec3(on.m_123341_() + 0.5, on.m_123342_() + 0.5, on.m_123343_() + 0.5), face, on, false)));
		return on.m_121945_(face);
	}

	/**
	 * The tests expect 0 for an unpowered floor lift, 1 for a powered one, 2 for one powered over
	 * soul material, 3 for one unpowered on a side face and 4 for one powered there.
	 */
	int state(BlockPos pos) {
		return level.m_8055_(pos).m_61143_(PyroliftBlock.BLOCKSTATE);
	}

	/**
	 * Zeroing the velocity first makes the returned motion only what the one tick gave.
	 */
	Vec3 standAt(double x, double y, double z) {
		player.m_6034_(x, y, z);
		player.m_20256_(Vec3.f_82478_);
		host.server.tickServer();
		return player.m_20184_();
	}

	double lift(BlockPos pos) {
		return standAt(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5).f_82480_;
	}

	BlockPos poweredFloorLift(int x, Block below) {
		BlockPos pos = place(new BlockPos(x, 63, 20), below, Direction.UP);
		level.m_46597_(pos.m_121945_(Direction.EAST), Blocks.f_50330_.m_49966_());
		return pos;
	}

	@Test
	void placedOnStoneSwitchedByRedstoneThrowsWhatStepsOnIt() {
		BlockPos pos = place(new BlockPos(900, 63, 0), Blocks.f_50069_, Direction.UP), power = pos.m_121945_(Direction.EAST);
		assertEquals(0, state(pos));
		assertEquals(9, player.m_21205_().m_41613_());
		level.m_46597_(power, Blocks.f_50330_.m_49966_());
		assertEquals(1, state(pos));
		assertTrue(lift(pos) > 0.5);
		level.m_46597_(power, Blocks.f_50016_.m_49966_());
		assertEquals(0, state(pos));
		assertEquals(0, lift(pos));
	}

	@Test
	void soulMaterialsBeneathAndSoulSpeedBootsThrowHarder() {
		BlockPos plainPos = poweredFloorLift(910, Blocks.f_50069_), soilPos = poweredFloorLift(912, Blocks.f_50136_), sandPos = poweredFloorLift(914, Blocks.f_50135_);
		double plain = lift(plainPos);
		assertEquals(2, state(soilPos));
		assertEquals(2, state(sandPos));
		// Both soul blocks must scale the stone lift's throw by exactly SOUL_MATERIAL_FACTOR,
		// within 1e-9.
		assertEquals(plain * PyroliftEntityWalksOnTheBlockProcedure.SOUL_MATERIAL_FACTOR, lift(soilPos), 1e-9, "+150%");
		assertEquals(plain * PyroliftEntityWalksOnTheBlockProcedure.SOUL_MATERIAL_FACTOR, lift(sandPos), 1e-9);
		ItemStack boots = new ItemStack(ArthysEboniteModItems.EBONITE_ARMOR_BOOTS.get());
		boots.m_41663_(Enchantments.f_44976_, 3);
		player.m_8061_(EquipmentSlot.FEET, boots);
		// Stone is below plainPos, so only the boots act: the throw scales by 1 plus 3 times the
		// per-level bonus.
		assertEquals(plain * (1 + 3 * PyroliftEntityWalksOnTheBlockProcedure.SOUL_SPEED_BONUS_PER_LEVEL), lift(plainPos), 1e-9);
	}

	@Test
	void onASideFaceItFacesOutAndWhenPoweredThrowsAlongItsFacing() {
		BlockPos wall = new BlockPos(920, 64, 40), pos = place(wall, Blocks.f_50069_, Direction.EAST);
		level.m_46597_(new BlockPos(922, 63, 40), Blocks.f_50069_.m_49966_());
		assertEquals(3, state(pos));
		assertEquals(Direction.EAST, level.m_8055_(pos).m_61143_(PyroliftBlock.FACING));
		// At x 922.29 a player box 0.6 wide starts at 921.99, just inside the lift, so the player
		// touches its open east face.
		assertEquals(0, standAt(922.29, 64, 40.5).f_82479_, "touching its open face while off");
		level.m_46597_(pos.m_121945_(Direction.UP), Blocks.f_50330_.m_49966_());
		assertEquals(4, state(pos));
		Vec3 thrown = standAt(922.29, 64, 40.5);
		assertTrue(thrown.f_82479_ > 0.5 && thrown.f_82481_ == 0, thrown.toString());
	}

	@Test
	void notPlacedOnABottomFaceOrOverABlockAndUsedUpFromTheHandHoldingItButNotInCreative() {
		BlockPos ceiling = new BlockPos(930, 66, 60);
		// A lift is refused under a ceiling, and with stone already at the SOUTH neighbour a lift
		// must not replace that stone.
		assertTrue(level.m_8055_(place(ceiling, Blocks.f_50069_, Direction.DOWN)).m_60795_());
		level.m_46597_(new BlockPos(930, 66, 61), Blocks.f_50069_.m_49966_());
		assertTrue(level.m_8055_(place(ceiling, Blocks.f_50069_, Direction.SOUTH)).m_60713_(Blocks.f_50069_));
		assertEquals(10, player.m_21205_().m_41613_());
		// Moving the stack to the off hand shows the item is taken from the hand in use, not
		// always from the main hand.
		hand = InteractionHand.OFF_HAND;
		player.m_21008_(hand, player.m_21205_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42416_, 2));
		assertTrue(level.m_8055_(place(ceiling, Blocks.f_50069_, Direction.WEST)).m_60713_(ArthysEboniteModBlocks.PYROLIFT.get()));
		assertEquals(2, player.m_21205_().m_41613_());
		assertEquals(9, player.m_21206_().m_41613_());
		// With this flag set, placing a lift must not use up an item.
		player.m_150110_().f_35937_ = true;
		assertTrue(level.m_8055_(place(ceiling, Blocks.f_50069_, Direction.NORTH)).m_60713_(ArthysEboniteModBlocks.PYROLIFT.get()));
		assertEquals(9, player.m_21206_().m_41613_());
	}

	@Test
	void flameParticlesOnlyWhileOn() {
		BlockPos pos = new BlockPos(940, 64, 80);
		Object[] expected = { null, ParticleTypes.f_123744_, ParticleTypes.f_123745_, null, ParticleTypes.f_123744_ };
		for (int s = 0; s <= 4; s++) {
			level.m_46597_(pos, ArthysEboniteModBlocks.PYROLIFT.get().m_49966_().m_61124_(PyroliftBlock.BLOCKSTATE, s));
			host.clientLevel.particles.clear();
			// The clear above keeps an earlier state's particles out of this check.
			level.m_8055_(pos).m_60734_().m_214162_(level.m_8055_(pos), host.clientLevel, pos, host.clientLevel.f_46441_);
			assertEquals(expected[s], host.clientLevel.particles.isEmpty() ? null : host.clientLevel.particles.get(0).type(), "state " + s);
		}
	}
}
