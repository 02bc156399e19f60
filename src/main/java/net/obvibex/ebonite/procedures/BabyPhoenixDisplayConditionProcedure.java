/*
 * Returns entity.m_20096_() as a display condition and treats a null entity as false.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.entity.Entity;

public class BabyPhoenixDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.m_20096_();
	}
}
