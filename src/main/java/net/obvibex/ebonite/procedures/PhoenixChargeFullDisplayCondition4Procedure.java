/*
 * Returns true only when the entity's player variables show it is not in flight and its flight
 * cooldown is zero or below, and false for a null entity.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.world.entity.Entity;

public class PhoenixChargeFullDisplayCondition4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the capability is absent, a new default PlayerVariables is read instead, so the
		// result then rests on its default field values.
		if (!((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).in_flight)
				&& (entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_cooldown <= 0) {
			return true;
		}
		return false;
	}
}
