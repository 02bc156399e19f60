/*
 * Reads the entity's persistent "BowPull" number and divides it by 20; a null entity gives 0.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.entity.Entity;

public class PhoenixBowPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity.getPersistentData().m_128459_("BowPull") / 20;
	}
}
