/*
 * Returns true only when the "Timer" number, read by m_128459_ from the m_41784_ tag of the stack
 * m_21205_ gives, lies from 15 up to but not including 30.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ChargeCondition1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity uses ItemStack.f_41583_ instead; Timer 15 or 29.5 passes, 30 fails.
		if ((((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("Timer")) >= 15
				&& (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("Timer")) < 30) {
			return true;
		}
		return false;
	}
}
