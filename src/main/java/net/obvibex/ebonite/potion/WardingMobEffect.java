/*
 * Defines a beneficial mob effect with colour value -13312 whose duration-and-amplifier check
 * always returns true.
 */
package net.obvibex.ebonite.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WardingMobEffect extends MobEffect {
	public WardingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
