/*
 * Repairs the given item stack by one point every 60 calls, using a countdown kept in the entity's
 * persistent data.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class LeggingsHealTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((((entity.getPersistentData().m_128459_("armorpantsticktimer")) <= (0))
				&& ((itemstack.m_41773_()) < (itemstack.m_41776_())))) {
			// negative damage restores one durability point
			{
				ItemStack _ist = (itemstack);
				if (_ist.m_220157_((-1), RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// The reset to 60 is followed by the decrement below, so the timer resumes at 59 and
			// the next repair comes 60 calls later.
			entity.getPersistentData().m_128347_("armorpantsticktimer", 60);
		}
		entity.getPersistentData().m_128347_("armorpantsticktimer",
				(((entity.getPersistentData().m_128459_("armorpantsticktimer")) - 1)));
	}
}
