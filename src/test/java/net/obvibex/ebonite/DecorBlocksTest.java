/*
 * Exercises the decorative blocks through the shared host and its client level. state reads the
 * integer "blockstate" property, display calls a block's client display hook repeatedly and
 * returns the particles drawn, and count tallies one particle type. The tests check candleholder
 * toggling, emitter output per state, particles under a standing player and particles around the
 * ancient skull. Each test uses its own z along x=1000, because placed blocks persist between
 * tests.
 */
package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.obvibex.ebonite.init.ArthysEboniteModBlocks;
import org.junit.jupiter.api.Test;

class DecorBlocksTest extends GameTestBase {
	int state(BlockPos pos) {
		return level.m_8055_(pos).m_61143_((IntegerProperty) level.m_8055_(pos).m_60734_().m_49965_().m_61081_("blockstate"));
	}

	List<Level.ParticleRecord> display(BlockPos pos, int times) {
		// Cleared first so the result holds only this call's particles. The returned list is the
		// client level's own list, so the next display call empties it too.
		host.clientLevel.particles.clear();
		for (int i = 0; i < times; i++)
			level.m_8055_(pos).m_60734_().m_214162_(level.m_8055_(pos), host.clientLevel, pos, host.clientLevel.f_46441_);
		return host.clientLevel.particles;
	}

	long count(List<Level.ParticleRecord> particles, ParticleOptions type) {
		return particles.stream().filter(p -> p.type() == type).count();
	}

	@Test
	void rightClickLightsAndPutsOutTheCandleholders() {
		for (Block block : new Block[] { ArthysEboniteModBlocks.SMALL_CANDLEHOLDER.get(), ArthysEboniteModBlocks.TALL_CANDLEHOLDER.get() }) {
			BlockPos pos = new BlockPos(1000, 64, block == ArthysEboniteModBlocks.SMALL_CANDLEHOLDER.get() ? 0 : 2);
			level.m_46597_(pos, block.m_49966_());
			BlockHitResult hit = new BlockHitResult(new Vec3(1000.5, 64.5, pos.m_123343_() + 0.5), Direction.NORTH, pos, false);
			level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, hit);
			assertEquals(1, state(pos));
			// m_60791_ must read 10 while the state is 1, and 0 once it is back to 0.
			assertEquals(10, level.m_8055_(pos).m_60791_());
			List<Level.ParticleRecord> lit = display(pos, 50);
			assertTrue(count(lit, ParticleTypes.f_123762_) > 0, "smoke at " + block);
			if (pos.m_123343_() == 0)
				assertEquals(3, lit.stream().filter(p -> p.type() == ParticleTypes.f_175834_).map(p -> p.x()).distinct().count(), "a small flame at each of the three tips");
			level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, hit);
			assertEquals(0, state(pos));
			assertEquals(0, level.m_8055_(pos).m_60791_());
			assertTrue(display(pos, 50).isEmpty());
		}
	}

	@Test
	void emittersAtState2PowerTheirNeighbourAndDrawParticles() {
		for (Block block : new Block[] { ArthysEboniteModBlocks.EMITTER.get(), ArthysEboniteModBlocks.SOUL_EMITTER.get() }) {
			BlockPos pos = new BlockPos(1000, 64, block == ArthysEboniteModBlocks.EMITTER.get() ? 20 : 22);
			ParticleOptions type = block == ArthysEboniteModBlocks.EMITTER.get() ? ParticleTypes.f_123762_ : ParticleTypes.f_123745_;
			for (int s = 0; s <= 2; s++) {
				level.m_46597_(pos, block.m_49966_().m_61124_((IntegerProperty) block.m_49965_().m_61081_("blockstate"), s));
				assertEquals(s == 2 ? 15 : 0, level.m_277086_(pos.m_121945_(Direction.EAST)), block + " state " + s);
				List<Level.ParticleRecord> drawn = display(pos, 100);
				// Only state 2 may draw, and then between 1 and 99 particles of the block's type
				// over 100 calls, so drawing is random per call. States 0 and 1 draw nothing and
				// give 0 at the east neighbour, while state 2 gives 15.
				assertTrue(s == 2 ? count(drawn, type) > 0 && count(drawn, type) < 100 : drawn.isEmpty(), block + " state " + s);
			}
		}
	}

	@Test
	void walkingOnCrystalBricksAndTheirStairsMakesParticlesOnMostSteps() {
		int z = 40;
		for (Block block : new Block[] { ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICKS.get(), ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICK_STAIRS.get(), ArthysEboniteModBlocks.POLISHED_EBONITE_STAIRS.get() }) {
			level.m_46597_(new BlockPos(1000, 63, z), block.m_49966_());
			player.m_6034_(1000.5, 64, z + 0.5);
			level.particles.clear();
			for (int i = 0; i < 200; i++)
				host.server.tickServer();
			// The two other tracked types must appear equally often. Flames must number strictly
			// between 100 and 180 over 200 ticks, around the 140 that a 70% chance per tick would
			// give.
			assertEquals(count(level.particles, ParticleTypes.f_123744_), count(level.particles, ParticleTypes.f_123783_));
			assertTrue(count(level.particles, ParticleTypes.f_175834_) > 100 && count(level.particles, ParticleTypes.f_175834_) < 180, block + ": 70% of 200 steps");
			assertEquals(z + 0.5, level.particles.get(0).z());
			z += 2;
		}
	}

	@Test
	void ancientSkullDrawsSoulsAroundIt() {
		BlockPos pos = new BlockPos(1000, 64, 60);
		level.m_46597_(pos, ArthysEboniteModBlocks.ANCIENT_SKULL.get().m_49966_());
		List<Level.ParticleRecord> drawn = display(pos, 20);
		assertEquals(20, count(drawn, ParticleTypes.f_123746_));
		// Every particle lies within one block of the skull's centre (1000.5, 64.5, 60.5) on each
		// axis. One particle of the counted type per call gives the exact 20.
		assertTrue(drawn.stream().allMatch(p -> p.x() >= 999.5 && p.x() <= 1001.5 && p.y() >= 63.5 && p.y() <= 65.5 && p.z() >= 59.5 && p.z() <= 61.5));
	}
}
