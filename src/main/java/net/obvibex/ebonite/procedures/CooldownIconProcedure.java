/*
 * Reports whether the "oncooldown" flag, read by m_128471_ from the m_41784_ tag of the stack
 * m_21205_ gives, is set; a null entity yields false.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CooldownIconProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("oncooldown")) {
			return true;
		}
		return false;
	}
}
