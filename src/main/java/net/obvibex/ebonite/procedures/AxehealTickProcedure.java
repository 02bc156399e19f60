/*
 * Applies a -1 change to the stack once every 60 calls, timed by the entity's persistent
 * "axetoolticktimer" value.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class AxehealTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("axetoolticktimer") <= 0) {
			if (itemstack.m_41773_() < itemstack.m_41776_()) {
				{
					ItemStack _is = itemstack;
					if (_is.m_220157_(-1, RandomSource.m_216327_(), null)) {
						_is.m_41774_(1);
						_is.m_41721_(0);
					}
				}
				entity.getPersistentData().m_128347_("axetoolticktimer", 60);
			}
		}
		// The timer drops by one on every call, even right after a reset: a value of 0 becomes 60
		// and is stored as 59, so the next firing comes 60 calls later.
		entity.getPersistentData().m_128347_("axetoolticktimer", (entity.getPersistentData().m_128459_("axetoolticktimer") - 1));
	}
}
