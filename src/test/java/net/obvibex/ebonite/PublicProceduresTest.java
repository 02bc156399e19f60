/*
 * Calls the mod's public procedures directly and checks what they answer. It covers the toggles,
 * which flip player variables, send a message and reach the client HUD, and the fire-resistance
 * ring, which adds and removes fire defence. It also checks the many HUD condition procedures.
 * These are gathered by short keys in the HELD and WORN maps, and on returns the set of keys whose
 * predicate holds for the player, so each assertion lists exactly the conditions that are true in
 * one situation.
 */
package net.obvibex.ebonite;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.obvibex.ebonite.init.*;
import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.obvibex.ebonite.network.ArthysEboniteModVariables.PlayerVariables;
import net.obvibex.ebonite.procedures.*;
import org.junit.jupiter.api.Test;

class PublicProceduresTest extends GameTestBase {
	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * A key appears in the result only when its predicate returns true for player.
	 */
	Set<String> on(Map<String, Predicate<Entity>> conditions) {
		return conditions.entrySet().stream().filter(c -> c.getValue().test(player)).map(Map.Entry::getKey).collect(Collectors.toSet());
	}

	@Test
	void togglesFlipTheVariablesTellThePlayerAndReachTheClientHud() {
		PlayerVariables server = vars(host.player), client = vars(host.clientPlayer);
		server.ShowArmorParticles = true;
		server.ShowTokenCount = false;
		host.player.messages.clear();
		// Each pass flips both flags once. The first pass turns particles off and token count on,
		// and the second turns both back. The client copy follows every toggle, and the client
		// token overlay shows exactly when ShowTokenCount is on.
		for (boolean on : new boolean[] { false, true }) {
			ShowArmorParticlesConditionSwapProcedure.execute(host.player);
			ToggleOnOffProcedure.execute(host.player);
			assertEquals(List.of(on, !on, on, !on), List.of(server.ShowArmorParticles, server.ShowTokenCount, client.ShowArmorParticles, client.ShowTokenCount));
			assertEquals(!on, TokensDisplayOverlayIngameProcedure.execute(host.clientPlayer));
		}
		// Only the particle toggle sends a message, one per pass, each with overlay true.
		assertEquals(List.of("§aSucessfully toggled off armor particles. true", "§aSucessfully toggled on armor particles. true"),
				host.player.messages.stream().map(m -> m.text().getString() + " " + m.overlay()).toList());
	}

	@Test
	void minorRingOfFireResistanceAddsAndTakesFifteenHundredthsOfFireDefense() {
		// Each equip adds 0.15, so two equips give 0.3, and an unequip subtracts one 0.15: the key
		// holds a running total.
		MinorRingOfFireResistanceBaubleIsEquippedProcedure.execute(player);
		MinorRingOfFireResistanceBaubleIsEquippedProcedure.execute(player);
		assertEquals(0.3, player.getPersistentData().m_128459_("curios_bauble_fire_defense"), 1e-9);
		MinorRingOfFireResistanceUnequippedProcedure.execute(player);
		assertEquals(0.15, player.getPersistentData().m_128459_("curios_bauble_fire_defense"), 1e-9);
	}

	static final Map<String, Predicate<Entity>> HELD = Map.ofEntries(entry("F11", Firebolt11ConditionProcedure::execute), entry("F1E", Firebolt1EmptyCondProcedure::execute),
			entry("F1F", Firebolt1fullconditinoProcedure::execute), entry("F21", Firebolt21conditionProcedure::execute), entry("F22", Firebolt22conditionProcedure::execute),
			entry("F23", Firebolt23conditionProcedure::execute), entry("F2E", Firebolt2EmptyConditionProcedure::execute), entry("F2F", Firebolt2fullconditionProcedure::execute),
			entry("FNew", FireboltNewOverlayDisplayConditionProcedure::execute), entry("FEmpty", FireboltNewOverlayEmptyConditionProcedure::execute),
			entry("Cool", CooldownIconProcedure::execute), entry("C0", ChargeConditionEmptyProcedure::execute), entry("C1", ChargeCondition1Procedure::execute),
			entry("C2", ChargeCondition2Procedure::execute), entry("C3", ChargeCondition3Procedure::execute), entry("CF", ChargeConditionFullProcedure::execute),
			entry("P0", PyrocastOneEmptyConditionProcedure::execute), entry("P1", PyrocastOneFullConditionProcedure::execute),
			entry("PD1", PyrocastOverlayChargeDisplay1Procedure::execute), entry("P3", PyrocastOverlayNewCharge3Procedure::execute));

	/**
	 * Builds a fresh longsword with the given Firebolt and Pyrocast levels, where 0 leaves an
	 * enchantment off. The tag string holds space-separated key=value pairs stored as doubles; an
	 * empty string splits to one empty part, which is skipped. The sword goes in the main hand and
	 * the keys that hold for it are returned.
	 */
	Set<String> holding(int firebolt, int pyrocast, String tag) {
		ItemStack sword = new ItemStack(ArthysEboniteModItems.EBONITE_LONGSWORD.get());
		if (firebolt > 0)
			sword.m_41663_(ArthysEboniteModEnchantments.FIREBOLT.get(), firebolt);
		if (pyrocast > 0)
			sword.m_41663_(ArthysEboniteModEnchantments.PYROCAST.get(), pyrocast);
		for (String kv : tag.split(" "))
			if (!kv.isEmpty())
				sword.m_41784_().m_128347_(kv.split("=")[0], Double.parseDouble(kv.split("=")[1]));
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		return on(HELD);
	}

	@Test
	void heldItemHudConditionsAnswerFromEnchantmentsChargesTimerAndCooldown() {
		// Across these cases the C keys follow Timer rather than chargecount: 15 gives C1, 30
		// gives C2, 45 and 59 give C3, 60 gives CF, and 14 or no Timer gives C0.
		assertEquals(Set.of("F1E", "C0"), holding(1, 0, ""));
		assertEquals(Set.of("F11", "FNew", "C1"), holding(1, 0, "chargecount=1 Timer=15"));
		assertEquals(Set.of("F11", "F1F", "FNew", "C2"), holding(1, 0, "chargecount=2 Timer=30"));
		assertEquals(Set.of("F2E", "FEmpty", "Cool", "C3"), holding(2, 0, "oncooldown=1 Timer=45"));
		assertEquals(Set.of("F21", "F22", "F23", "FNew", "CF"), holding(2, 0, "chargecount=3 Timer=60"));
		assertEquals(Set.of("F21", "F22", "F23", "F2F", "FNew", "C3", "P1", "PD1"), holding(2, 1, "chargecount=4 pyrocharge=1 Timer=59"));
		assertEquals(Set.of("C0", "P1", "P3"), holding(0, 2, "pyrocharge=3 Timer=14"));
		// With Pyrocast 1 and no pyrocharge this gives P0, whereas a pyrocharge of 1 or 3 gives
		// P1.
		assertEquals(Set.of("FNew", "C0", "P0"), holding(0, 1, "chargecount=2"));
		// The text procedures read the last sword built: chargecount 2 gives x2, and the absent
		// pyrocharge gives x0.
		assertEquals(List.of("x2", "x0"), List.of(DisplayTextOverlayChargecountProcedure.execute(player), PyrocastOverlayTextConditionProcedure.execute(player)));
	}

	static final Map<String, Predicate<Entity>> WORN = Map.of("E1", PhoenixChargeEmblem1ConditionProcedure::execute, "E2", PhoenixChargeEmblemConditino2Procedure::execute,
			"E3", PhoenixChargeEmblemDisplay3Procedure::execute, "Empty", PhoenixChargeEmptyConditionProcedure::execute, "Full", PhoenixChargeFullDisplayCondition4Procedure::execute,
			"Flight", PhoenixChargeUiDisplayInFlightProcedure::execute, "Wings", PhoenixChargeOverlayDisplayOverlayIngameProcedure::execute,
			"FireRes", FireResistanceOverlayDisplayOverlayIngameProcedure::execute, "Tokens", TokensDisplayOverlayIngameProcedure::execute);

	@Test
	void playerHudConditionsAnswerFromFlightChestEffectsAndTokens() {
		PlayerVariables v = vars(player);
		// With the defaults of zero cooldown and no flight, all three emblems and Full show.
		assertEquals(Set.of("E1", "E2", "E3", "Full"), on(WORN));
		v.flight_cooldown = 70;
		v.in_flight = true;
		// At a cooldown of 70, E3 and Full are gone, and Flight shows while in_flight is true.
		assertEquals(Set.of("E1", "E2", "Empty", "Flight"), on(WORN));
		// At 106, E1 and E2 are gone as well, leaving only Empty among the charge keys.
		v.flight_cooldown = 106;
		v.in_flight = false;
		v.ShowTokenCount = true;
		v.TokenCount = 2.5;
		// The chestplate in index 2 of the inventory's f_35975_ list turns on Wings, the added
		// effect turns on FireRes, and ShowTokenCount turns on Tokens.
		player.m_150109_().f_35975_.set(2, new ItemStack(ArthysEboniteModItems.PHOENIX_CHESTPLATE.get()));
		player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 100));
		assertEquals(Set.of("Empty", "Wings", "FireRes", "Tokens"), on(WORN));
		// The token text prints 2.5 with colour codes before the number and before the word.
		assertEquals("x§a2.5 §6Tokens", TokensProcedureReturnAmountProcedure.execute(player));
	}
}
