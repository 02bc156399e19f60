/*
 * Drives the proximity igniter block through its BLOCKSTATE property: 0 is ready, 1 is active and
 * 2 is cooling down. Right-clicks, redstone power and server ticks move it between these states.
 * Helpers place each igniter in its own z row at x 800 so that tests don't interfere, spawn mobs
 * over a placed block and tick the host server. The tests cover which mobs are set alight and at
 * what distance, the timer game rules, explosions only while powered, client particles, drops when
 * broken, and saving and loading of items and the timer.
 */
package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.obvibex.ebonite.block.ProximityIgniterBlock;
import net.obvibex.ebonite.block.entity.ProximityIgniterBlockEntity;
import net.obvibex.ebonite.init.ArthysEboniteModBlocks;
import net.obvibex.ebonite.init.ArthysEboniteModGameRules;
import net.obvibex.ebonite.procedures.ProximityIgniterOnTickUpdateProcedure;
import org.junit.jupiter.api.Test;

class ProximityIgniterTest extends GameTestBase {
	BlockPos igniter(int z) {
		BlockPos pos = new BlockPos(800, 64, z);
		level.m_46597_(pos, ArthysEboniteModBlocks.PROXIMITY_IGNITER.get().m_49966_());
		return pos;
	}

	int state(BlockPos pos) {
		return level.m_8055_(pos).m_61143_(ProximityIgniterBlock.BLOCKSTATE);
	}

	/**
	 * Simulates a main-hand use that hits the top face of the block at its centre.
	 */
	void use(BlockPos pos) {
		level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++)
			host.server.tickServer();
	}

	/**
	 * Places a block under the spawn point before adding the mob at y 64.
	 */
	Entity mob(EntityType<?> type, double x, double z) {
		level.m_46597_(BlockPos.m_274561_(x, 63, z), Blocks.f_50069_.m_49966_());
		Entity e = type.m_20615_(level);
		e.m_6034_(x, 64, z);
		level.m_7967_(e);
		return e;
	}

	@Test
	void rightClickIgnitesUndeadForTheTotemDurationThenCoolsDown() {
		BlockPos pos = igniter(0);
		Entity zombie = mob(EntityType.f_20501_, 803.5, 0.5), cow = mob(EntityType.f_20557_, 802.5, 0.5);
		// A use switches the state to 1 at once. The first tick then ignites the zombie 3 blocks
		// from the centre but not the cow.
		use(pos);
		assertEquals(1, state(pos));
		ticks(1);
		assertTrue(zombie.m_6060_());
		assertFalse(cow.m_6060_());
		// That 1 tick plus these 298 make 299, so the block is still active, and the 300th tick
		// switches it to cooling with light 0.
		use(pos);
		ticks(298);
		assertEquals(1, state(pos), "a right-click while active does not restart the 300 ticks");
		ticks(1);
		assertEquals(2, state(pos));
		assertEquals(0, level.m_8055_(pos).m_60791_());
		use(pos);
		// The 1200-tick cooldown ends on the 1200th tick, back at state 0 with light 15.
		ticks(1199);
		assertEquals(2, state(pos), "a right-click while cooling down does nothing");
		ticks(1);
		assertEquals(0, state(pos));
		assertEquals(15, level.m_8055_(pos).m_60791_());
	}

	@Test
	void ignitesOnlyUndeadWithinThePlainRadius() {
		BlockPos pos = igniter(30);
		// Measured from the block centre at x 800.5, z 30.5: near is 7 along x, far is 9, and
		// corner is √(6² + 6²) ≈ 8.49. IGNITE_RADIUS is therefore a round distance, at least 7 and
		// below 8.49.
		Entity near = mob(EntityType.f_20501_, 807.5, 30.5), corner = mob(EntityType.f_20501_, 806.5, 36.5), far = mob(EntityType.f_20501_, 809.5, 30.5);
		use(pos);
		ticks(1);
		assertTrue(near.m_6060_(), "7 blocks away");
		assertFalse(corner.m_6060_(), "6,6 away: inside the box but outside the radius of " + ProximityIgniterOnTickUpdateProcedure.IGNITE_RADIUS);
		assertFalse(far.m_6060_(), "9 blocks away");
	}

	@Test
	void redstoneHoldsItActiveAndLoweredGameRulesShortenTheTimers() {
		// The rules live on the shared level, so the finally block puts back 300 and 1200 even if
		// an assertion fails.
		level.m_46469_().m_46170_(ArthysEboniteModGameRules.PROXIMITY_TOTEM_DURATION).m_151489_(5, host.server);
		level.m_46469_().m_46170_(ArthysEboniteModGameRules.PROXIMITY_IGNITER_COOLDOWN_DURATION).m_151489_(3, host.server);
		try {
			BlockPos pos = igniter(60), power = pos.m_121945_(Direction.UP);
			// Power above the igniter activates it without a click and keeps it at 1 for 50 ticks,
			// far past the 5-tick duration.
			level.m_46597_(power, Blocks.f_50330_.m_49966_());
			assertEquals(1, state(pos));
			ticks(50);
			assertEquals(1, state(pos), "held while powered");
			// The 5 ticks count from the moment power is removed: 4 ticks later it is still
			// active, the 5th tick starts cooling, and 3 more return it to 0.
			level.m_46597_(power, Blocks.f_50016_.m_49966_());
			ticks(4);
			assertEquals(1, state(pos));
			ticks(1);
			assertEquals(2, state(pos));
			ticks(3);
			assertEquals(0, state(pos));
		} finally {
			level.m_46469_().m_46170_(ArthysEboniteModGameRules.PROXIMITY_TOTEM_DURATION).m_151489_(300, host.server);
			level.m_46469_().m_46170_(ArthysEboniteModGameRules.PROXIMITY_IGNITER_COOLDOWN_DURATION).m_151489_(1200, host.server);
		}
	}

	@Test
	void mayExplodeOnlyWhilePowered() {
		BlockPos pos = igniter(90);
		use(pos);
		ticks(300);
		// Three hundred active ticks without power cause no explosion.
		assertTrue(level.explosions.isEmpty());
		level.m_46597_(pos.m_121945_(Direction.UP), Blocks.f_50330_.m_49966_());
		// The explosion does not come on a fixed tick, so this ticks until the first one, with a
		// cap of 300000 ticks.
		for (int i = 0; i < 300000 && level.explosions.isEmpty(); i++)
			ticks(1);
		level.m_46597_(pos, Blocks.f_50016_.m_49966_());
		assertEquals(1, level.explosions.size());
	}

	@Test
	void particlesOnlyWhileActive() {
		BlockPos pos = igniter(120);
		// Forces each state in turn and runs the block's m_214162_ against the client level; only
		// state 1 may emit the particle.
		for (int s = 0; s <= 2; s++) {
			level.m_46597_(pos, level.m_8055_(pos).m_61124_(ProximityIgniterBlock.BLOCKSTATE, s));
			host.clientLevel.particles.clear();
			level.m_8055_(pos).m_60734_().m_214162_(level.m_8055_(pos), host.clientLevel, pos, host.clientLevel.f_46441_);
			assertEquals(s == 1, host.clientLevel.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123744_), "state " + s);
		}
	}

	@Test
	void brokenByAPlayerItDropsItsContents() {
		BlockPos pos = igniter(150);
		BlockEntity be = level.m_7702_(pos);
		((ProximityIgniterBlockEntity) be).m_6836_(0, new ItemStack(Items.f_42416_, 3));
		player.f_8941_.m_9280_(pos);
		assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == Items.f_42416_ && i.m_32055_().m_41613_() == 3));
	}

	@Test
	void keepsItsItemsAndTimerAcrossASave() {
		BlockPos pos = igniter(180);
		use(pos);
		// After 10 of the 300 ticks, the saved timer reads 290.
		ticks(10);
		ProximityIgniterBlockEntity saved = (ProximityIgniterBlockEntity) level.m_7702_(pos);
		saved.m_6836_(2, new ItemStack(Items.f_42416_, 3));
		ItemStack shield = new ItemStack(Items.f_42740_);
		shield.m_41721_(40);
		// A shield given m_41721_(40) goes in slot 7, so that the comparison also covers each
		// stack's m_41783_ value and not only item and count.
		saved.m_6836_(7, shield);
		ProximityIgniterBlockEntity loaded = new ProximityIgniterBlockEntity(pos, level.m_8055_(pos));
		loaded.m_142466_(saved.m_187480_());
		assertEquals(contents(saved), contents(loaded));
		assertEquals(290, loaded.getPersistentData().m_128459_("timer"));
	}

	List<String> contents(ProximityIgniterBlockEntity be) {
		// Renders all nine slots, empty ones included, so that any difference in any slot fails
		// the equality check.
		return IntStream.range(0, 9).mapToObj(i -> be.m_8020_(i).m_41720_() + " x" + be.m_8020_(i).m_41613_() + " " + be.m_8020_(i).m_41783_()).toList();
	}
}
