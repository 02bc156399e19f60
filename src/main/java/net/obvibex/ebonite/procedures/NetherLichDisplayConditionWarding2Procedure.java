/*
 * Display condition that is true only when the synced mode value is at least 1 and the entity
 * currently has warding.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.entity.NetherLichEntity;
import net.obvibex.ebonite.init.ArthysEboniteModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NetherLichDisplayConditionWarding2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-lich entities read mode 0, so they always fail the first test.
		return ((((entity instanceof NetherLichEntity _datEntI ? _datEntI.m_20088_().m_135370_(NetherLichEntity.DATA_Mode) : 0)) >= (1))
				&& ((entity instanceof LivingEntity _livEnt) && _livEnt.m_21023_(ArthysEboniteModMobEffects.WARDING.get())));
	}
}
