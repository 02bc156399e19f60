/*
 * On each hurt call, a quarter of the time grants 30 ticks of level II warding with ambient and
 * particles off.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NetherLichEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Already warded entities are skipped, so an active warding is never refreshed. A roll of
		// 0.1 on an unwarded entity grants it.
		if ((Math.random() < 0.25) && !((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(ArthysEboniteModMobEffects.WARDING.get()))) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((ArthysEboniteModMobEffects.WARDING.get()), 30, 1, false, false));
			}
		}
	}
}
