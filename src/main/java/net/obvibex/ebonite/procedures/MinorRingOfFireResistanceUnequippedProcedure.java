/*
 * Undoes the equip procedure's 0.15 increment to the shared fire defense sum stored on the entity.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Subtracts 0.15 from fire defense variable on unequip
 */
public class MinorRingOfFireResistanceUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Nothing clamps the sum, so from a stored 0.0 it drops to -0.15.
		entity.getPersistentData().m_128347_("curios_bauble_fire_defense",
				(((entity.getPersistentData().m_128459_("curios_bauble_fire_defense")) - 0.15)));
	}
}
