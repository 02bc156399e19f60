/*
 * Flips ShowArmorParticles in the mod's player-variables capability. On the side where the level
 * reports false from m_5776_, it then sends a confirmation text. The flag is read through orElse
 * with a fresh PlayerVariables but written only through ifPresent, so an entity without the
 * capability still gets the text while nothing is stored. Each write is followed at once by
 * syncPlayerVariables on the same capability.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShowArmorParticlesConditionSwapProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).ShowArmorParticles) {
			{
				boolean _setval = false;
				entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShowArmorParticles = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only Player entities get the text, and only when their level reports false from
			// m_5776_; on the other side the flag changes silently. Passing true as the second
			// argument to m_5661_ applies to both branches.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aSucessfully toggled off armor particles."), (true));
		} else if ((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).ShowArmorParticles == false) {
			{
				boolean _setval = true;
				entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShowArmorParticles = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7aSucessfully toggled on armor particles."), (true));
		}
	}
}
