/*
 * Counts down shieldtoolticktimer in the entity's persistent data. When the timer is at or below
 * zero and the stack's m_41773_ is still below m_41776_, it passes -1 to m_220157_ and restarts
 * the countdown at 100.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ShieldHealTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (((entity.getPersistentData().m_128459_("shieldtoolticktimer")) <= 0) && (itemstack.m_41773_() < itemstack.m_41776_())) {
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(-1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			entity.getPersistentData().m_128347_("shieldtoolticktimer", 100);
		}
		// This runs on every call, including the one that just reset the timer, so 100 drops to 99
		// at once. Counting from 0, the stack changes on calls 1, 101, 201 and so on. While the
		// stack condition fails, the timer keeps falling below zero, so the change fires on the
		// first call after the condition holds again.
		entity.getPersistentData().m_128347_("shieldtoolticktimer", (entity.getPersistentData().m_128459_("shieldtoolticktimer") - 1));
	}
}
