// Stand-in for Minecraft 1.20.1's MobEffect: an effect kind with category and colour and the hooks a living entity calls.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }
	/**
	 * Always false here; Minecraft 1.20.1 ticks poison, wither and others in this method.
	 */
	public boolean m_6584_(int duration, int amplifier) { return false; }
	public void m_6742_(LivingEntity entity, int amplifier) {}
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {}
}
