/*
 * Builds a token-count label from the capability's TokenCount, or returns an empty string for a
 * null entity.
 */
package net.obvibex.ebonite.procedures;

import java.text.DecimalFormat;

import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.world.entity.Entity;

public class TokensProcedureReturnAmountProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The ##.# pattern keeps at most one decimal and drops a trailing zero, so 12.0 gives 12
		// and 3.25 gives 3.2 under DecimalFormat's default half-even rounding.
		return "x" + "\u00A7a" + new DecimalFormat("##.#").format((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).TokenCount) + " \u00A76Tokens";
	}
}
