/*
 * Drives the proximity igniter through the three values of its BLOCKSTATE property: 0 idle, 1
 * active and 2 cooldown. A tick countdown is kept as "timer" in the block entity's persistent
 * data. Each tick in state 1 sets fire to living entities of one MobType within IGNITE_RADIUS.
 * While the "powered" flag from the redstone procedures is set, the countdown is frozen and each
 * tick carries a small explosion chance. phase is the shared way in: the right-click and redstone
 * procedures also use it to change state and reset the timer.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.ProximityIgniterBlock;
import net.obvibex.ebonite.init.ArthysEboniteModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ProximityIgniterOnTickUpdateProcedure {
	/**
	 * The radius in blocks is used twice: it sizes the search box and it sets the spherical
	 * distance cutoff.
	 */
	public static final double IGNITE_RADIUS = 8;
	public static final int FIRE_SECONDS = 5;
	/**
	 * This is a per-tick chance while powered. At 0.0001 per tick, an explosion comes on average
	 * once in 10000 ticks.
	 */
	public static final double EXPLOSION_CHANCE = 0.0001;
	public static final float EXPLOSION_POWER = 3;

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		BlockPos _pos = BlockPos.m_274561_(x, y, z);
		BlockEntity _be = world.m_7702_(_pos);
		// Without a block entity there is nowhere to keep the timer or the powered flag, so the
		// whole tick is skipped.
		if (_be == null)
			return;
		CompoundTag _data = _be.getPersistentData();
		int _state = blockstate.m_61143_(ProximityIgniterBlock.BLOCKSTATE);
		if (_state == 1) {
			final Vec3 _center = new Vec3(x + 0.5, y + 0.5, z + 0.5);
			// The box is the centre point grown by 8 on every side, a 16-block cube. The filter
			// then keeps only entities of the one mob type whose squared distance is at most 64,
			// which is inside the sphere.
			for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(IGNITE_RADIUS),
					e -> e.m_6336_() == MobType.f_21641_ && e.m_20238_(_center) <= IGNITE_RADIUS * IGNITE_RADIUS))
				entityiterator.m_20254_(FIRE_SECONDS);
			// Returning here skips the countdown, so a powered igniter stays in state 1 for as
			// long as the flag holds.
			if (_data.m_128471_("powered")) {
				// Only a full Level can create the explosion; other LevelAccessor kinds skip it.
				if (Math.random() < EXPLOSION_CHANCE && world instanceof Level _level)
					_level.m_254849_(null, x + 0.5, y + 0.5, z + 0.5, EXPLOSION_POWER, Level.ExplosionInteraction.BLOCK);
				return;
			}
		}
		// States 1 and 2 lose one per tick. At zero or below, state 1 goes to 2 with the cooldown
		// game rule as its timer, and state 2 goes back to 0 with timer 0. A missing "timer" reads
		// as 0, so it drops to -1 and switches on the first tick. For example, timer 3 in state 2
		// reaches 0 on the third tick, and the block goes idle.
		if (_state != 0) {
			_data.m_128347_("timer", _data.m_128459_("timer") - 1);
			if (_data.m_128459_("timer") <= 0)
				phase(world, _pos, _state == 1 ? 2 : 0, _state == 1 ? world.m_6106_().m_5470_().m_46215_(ArthysEboniteModGameRules.PROXIMITY_IGNITER_COOLDOWN_DURATION) : 0);
		}
	}

	/**
	 * The state is written only when it differs, so no block update is sent for an unchanged
	 * state. Flag 3 updates neighbours and clients. If a block entity exists, the timer is then
	 * overwritten with ticks every time, even when the state was already right.
	 */
	public static void phase(LevelAccessor world, BlockPos pos, int state, int ticks) {
		BlockState _bs = world.m_8055_(pos);
		if (_bs.m_61143_(ProximityIgniterBlock.BLOCKSTATE) != state)
			world.m_7731_(pos, _bs.m_61124_(ProximityIgniterBlock.BLOCKSTATE, state), 3);
		BlockEntity _be = world.m_7702_(pos);
		if (_be != null)
			_be.getPersistentData().m_128347_("timer", ticks);
	}
}
