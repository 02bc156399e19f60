/*
 * Counts a per-entity countdown in the "pickaxetoolticktimer" persistent-data key and, when it
 * runs out, passes the stack through m_220157_ with -1.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class EbonitePickaxeToolInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Fires at 0 or below while m_41773_ is under m_41776_; the 60 set here drops to 59 at the
		// end of this call.
		if (entity.getPersistentData().m_128459_("pickaxetoolticktimer") <= 0 && (itemstack.m_41773_() < itemstack.m_41776_())) {
			{
				ItemStack _stktoremove = itemstack;
				if (_stktoremove.m_220157_(-1, RandomSource.m_216327_(), null)) {
					_stktoremove.m_41774_(1);
					_stktoremove.m_41721_(0);
				}
			}
			entity.getPersistentData().m_128347_("pickaxetoolticktimer", 60);
		}
		// Runs every call, so the block above fires once every 60 calls.
		entity.getPersistentData().m_128347_("pickaxetoolticktimer", ((entity.getPersistentData().m_128459_("pickaxetoolticktimer")) - 1));
	}
}
