/*
 * For living entities, grants two timed effects and then clears five others. Any other entity
 * passes through every type check and nothing changes.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Gives the warding effect and a second effect, then removes several harmful effects
 */
public class NetherJadeApplePlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Warding lasts 100 ticks at amplifier 1, which is level II. The second effect lasts twice
		// as long at the same level.
		if (entity instanceof LivingEntity _entity) {
			// Effects are only added when the level check is false, whereas the five removals
			// below run without that check.
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((ArthysEboniteModMobEffects.WARDING.get()), 100, 1));
		}
		if (entity instanceof LivingEntity _entity) {
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 1));
		}
		// Each removal is its own independent check, so the five can run in any order with the
		// same result.
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21195_(MobEffects.f_19615_);
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21195_(MobEffects.f_19614_);
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21195_(MobEffects.f_216964_);
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21195_(MobEffects.f_19613_);
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21195_(MobEffects.f_19597_);
		}
	}
}
