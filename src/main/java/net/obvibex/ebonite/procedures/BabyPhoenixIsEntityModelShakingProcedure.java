/*
 * Returns true when a living entity's m_21223_() value is at most half its m_21233_() value; a
 * null entity gives false.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BabyPhoenixIsEntityModelShakingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities take -1 on both sides, so the test -1 <= -0.5 holds and they also
		// return true.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) <= 0.5 * (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)) {
			return true;
		}
		return false;
	}
}
