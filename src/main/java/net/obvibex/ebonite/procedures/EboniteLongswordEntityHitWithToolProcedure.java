/*
 * Writes 0.125 under "fire_damage" in a hit entity's persistent data. With a 30% chance, it then
 * gives a living entity BURNING at amplifier 0 for a Mth.m_216271_ duration between 60 and 140.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EboniteLongswordEntityHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Overwrites any earlier value and is written whether or not the roll succeeds.
		entity.getPersistentData().m_128347_("fire_damage", 0.125);
		if (Math.random() < 0.3) {
			// Only living entities whose level reports m_5776_ as false receive the effect.
			if (entity instanceof LivingEntity _livEnt6 && !_livEnt6.m_9236_().m_5776_())
				_livEnt6.m_7292_(new MobEffectInstance(ArthysEboniteModMobEffects.BURNING.get(), Mth.m_216271_(RandomSource.m_216327_(), 60, 140), 0));
		}
	}
}
