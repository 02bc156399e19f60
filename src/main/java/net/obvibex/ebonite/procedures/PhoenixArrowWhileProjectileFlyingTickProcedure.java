/*
 * Handles one step of a flying projectile. It calls m_7106_ four times with different
 * ParticleTypes at the entity's m_20185_/m_20186_/m_20189_ and zero velocity, then calls
 * m_20242_(true). It also advances a counter kept in the entity's own persistent data under
 * "timer".
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PhoenixArrowWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		world.m_7106_(ParticleTypes.f_123762_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 0, 0, 0);
		world.m_7106_(ParticleTypes.f_123744_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 0, 0, 0);
		world.m_7106_(ParticleTypes.f_175834_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 0, 0, 0);
		world.m_7106_(ParticleTypes.f_123755_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 0, 0, 0);
		immediatesourceentity.m_20242_(true);
		// The counter is stored on each entity, not in this class, so every call adds exactly 1
		// for that projectile only.
		immediatesourceentity.getPersistentData().m_128347_("timer", (immediatesourceentity.getPersistentData().m_128459_("timer")) + 1);
		// On the 30th call the counter reaches 30 and is reset to 0. m_146870_ then runs only
		// where the entity's level reports m_5776_ false.
		if (immediatesourceentity.getPersistentData().m_128459_("timer") >= 30) {
			immediatesourceentity.getPersistentData().m_128347_("timer", 0);
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
