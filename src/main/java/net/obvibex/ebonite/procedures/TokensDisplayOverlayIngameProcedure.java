/*
 * Reports the entity's ShowTokenCount flag. It falls back to a fresh PlayerVariables when the
 * capability is absent, and returns false for a null entity.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.world.entity.Entity;

public class TokensDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).ShowTokenCount;
	}
}
