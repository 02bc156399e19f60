/*
 * Returns true only for a living entity for which m_21023_ reports MobEffects.f_19607_; null and
 * non-living entities give false.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireResistanceOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19607_)) {
			return true;
		}
		return false;
	}
}
