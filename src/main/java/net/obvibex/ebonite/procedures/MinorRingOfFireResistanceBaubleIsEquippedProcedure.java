/*
 * Keeps a running fire defense sum on the entity, paired with the unequip procedure's matching
 * subtraction.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Adds 0.15 to fire defense variable on equip
 */
public class MinorRingOfFireResistanceBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each call adds again, so two calls without an unequip leave 0.30 more.
		entity.getPersistentData().m_128347_("curios_bauble_fire_defense",
				(((entity.getPersistentData().m_128459_("curios_bauble_fire_defense")) + 0.15)));
	}
}
