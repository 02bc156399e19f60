/*
 * Handles a key press while the entity wears the phoenix chestplate. If it is not in flight and
 * its cooldown is zero or below, it sets in_flight and a flight_duration of 90, syncing after each
 * write. Whenever the chestplate is worn, a server player also gets the criteria of the
 * arthys_ebonite:you_are_nothing advancement.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PhoenixFlightOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The item in the chest slot is compared by identity with the registered chestplate item.
		if (ArthysEboniteModItems.PHOENIX_CHESTPLATE.get() == (entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()) {
			// The in-flight and cooldown test is the same one
			// PhoenixChargeFullDisplayCondition4Procedure uses.
			if (!(entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).in_flight
					&& (entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_cooldown <= 0) {
				{
					boolean _setval = true;
					// ifPresent skips the write when the capability is missing, and the sync sends
					// each change to the player's variables.
					entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.in_flight = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 90;
					entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.flight_duration = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This runs after the flight block, so the advancement step happens even when flight
			// was not started.
			if (!(entity instanceof ServerPlayer _plr29 && _plr29.m_9236_() instanceof ServerLevel
					&& _plr29.m_8960_().m_135996_(_plr29.f_8924_.m_129889_().m_136041_(new ResourceLocation("arthys_ebonite:you_are_nothing"))).m_8193_())) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("arthys_ebonite:you_are_nothing"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						// Each criterion name from the progress is passed to the award call, one
						// at a time.
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
