/*
 * Flips the ShowTokenCount flag in the entity's player-variables capability, writing the opposite
 * of the value just read and then calling syncPlayerVariables. The second test is the exact
 * negation of the first, so for a non-null entity one branch always runs. Without the capability,
 * the read falls back to a fresh PlayerVariables and ifPresent skips the write.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.world.entity.Entity;

public class ToggleOnOffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).ShowTokenCount) {
			{
				boolean _setval = false;
				entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShowTokenCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!(entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).ShowTokenCount) {
			{
				boolean _setval = true;
				entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShowTokenCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
