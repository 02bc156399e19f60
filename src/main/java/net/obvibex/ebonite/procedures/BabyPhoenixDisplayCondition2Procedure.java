/*
 * Returns true only for a non-null entity whose m_20096_ check is false, and returns false for
 * null.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.entity.Entity;

public class BabyPhoenixDisplayCondition2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!entity.m_20096_())
			return true;
		return false;
	}
}
