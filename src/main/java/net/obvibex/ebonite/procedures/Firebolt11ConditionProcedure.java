/*
 * Reports whether the main-hand item has Firebolt at exactly level 1 and a stored chargecount of
 * at least 1; a null entity returns false.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Firebolt11ConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-living entities fall back to the empty stack, whose Firebolt level is 0, so they
		// always fail.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArthysEboniteModEnchantments.FIREBOLT.get()) == 1
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount") >= 1) {
			return true;
		}
		return false;
	}
}
