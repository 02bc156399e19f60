/*
 * Exercises phoenix chestplate flight through the per-player variables capability. The first test
 * follows the flight key from client input to server state and back to the client copy, including
 * the advancement it grants. Later tests cover per-tick flight and cooldown with the chestplate
 * worn, the capability's defaults and one-way sync, and how the variables carry over when a player
 * is saved, loaded and copied. Tests share the host's server player, client player and the level's
 * recorded sounds and particles, so the key and variables tests put values back to defaults before
 * they end.
 */
package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.obvibex.ebonite.init.ArthysEboniteModEnchantments;
import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.init.ArthysEboniteModKeyMappings;
import net.obvibex.ebonite.init.ArthysEboniteModMobEffects;
import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.obvibex.ebonite.network.ArthysEboniteModVariables.PlayerVariables;
import org.junit.jupiter.api.Test;

class PhoenixFlightTest extends GameTestBase {
	/**
	 * Returns null for an entity that has no capability, which the cow check in the variables test
	 * relies on.
	 */
	static PlayerVariables vars(Entity e) {
		return e.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Prepares a fixed spot at x 700 for the player and equips a new phoenix chestplate, returning
	 * the stack so callers can read its wear afterwards.
	 */
	ItemStack wear() {
		level.m_46597_(new BlockPos(700, 63, 0), Blocks.f_50069_.m_49966_());
		player.m_6034_(700.5, 64, 0.5);
		ItemStack chest = new ItemStack(ArthysEboniteModItems.PHOENIX_CHESTPLATE.get());
		player.m_8061_(EquipmentSlot.CHEST, chest);
		return chest;
	}

	@Test
	void flightKeyStartsFlightOnServerSyncsClientAndAwards() {
		KeyMapping key = ArthysEboniteModKeyMappings.PHOENIX_FLIGHT;
		assertTrue(host.keyMappings.contains(key));
		PlayerVariables server = vars(host.player), client = vars(host.clientPlayer);
		Advancement adv = host.server.m_129889_().m_136041_(new ResourceLocation("arthys_ebonite:you_are_nothing"));
		// The first press comes while the host player wears no chestplate, so neither flight nor
		// the advancement may follow from it.
		key.m_7249_(true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertFalse(key.m_90859_());
		key.m_7249_(false);
		assertFalse(server.in_flight || host.player.m_8960_().m_135996_(adv).m_8193_());
		host.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ArthysEboniteModItems.PHOENIX_CHESTPLATE.get()));
		// With the chestplate on, one press is enough: the assertions straight after it show the
		// server state, the client copy and the advancement all updated within the call, with 90
		// ticks of flight.
		key.m_7249_(true);
		assertTrue(server.in_flight && client.in_flight);
		assertEquals(90, server.flight_duration);
		assertEquals(90, client.flight_duration);
		assertTrue(host.player.m_8960_().m_135996_(adv).m_8193_());
		// With flight cleared but the duration still at 90, a repeat press while the key is still
		// held does not start flight again.
		server.in_flight = false;
		key.m_7249_(true);
		assertFalse(server.in_flight);
		// Zeroing the duration and syncing by hand pushes the server copy over the client's stale
		// in_flight.
		server.flight_duration = 0;
		server.syncPlayerVariables(host.player);
		assertFalse(client.in_flight);
		// Releases the key, runs one client tick and clears the chest slot so later tests start
		// without the chestplate.
		key.m_7249_(false);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		host.player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
	}

	@Test
	void wornChestplateFliesNinetyTicksThenCoolsDown() {
		ItemStack chest = wear();
		PlayerVariables v = vars(player);
		v.in_flight = true;
		v.flight_duration = 90;
		player.m_146926_(-90);
		// A cow about 0.7 blocks away along z checks that flight affects nearby mobs.
		Cow cow = new Cow(EntityType.f_20557_, level);
		cow.m_6034_(700.5, 64, 1.2);
		level.m_7967_(cow);
		player.f_19789_ = 5;
		// One tick of flight gives an upward 0.75, resets the field set to 5 back to 0, spends one
		// tick of duration, and gives the cow 0.15 fire_damage and the BURNING effect, with one
		// sound and a particle at the player's x.
		host.server.tickServer();
		assertEquals(0.75, player.m_20184_().f_82480_, 1e-6);
		assertEquals(0, player.f_19789_);
		assertEquals(89, v.flight_duration);
		assertEquals(0.15, cow.getPersistentData().m_128459_("fire_damage"));
		assertTrue(cow.m_21023_(ArthysEboniteModMobEffects.BURNING.get()));
		assertEquals("entity.horse.breathe", ForgeRegistries.SOUND_EVENTS.getKey(level.sounds.get(0).sound()).m_135815_());
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123744_ && p.x() == 700.5));
		// The remaining 89 ticks end flight exactly when the duration runs out. They start the
		// 140-tick cooldown and leave chest.m_41773_() at 4, while only the first tick played a
		// sound.
		for (int i = 0; i < 89; i++)
			host.server.tickServer();
		assertEquals(1, level.sounds.size());
		assertFalse(v.in_flight);
		assertEquals(140, v.flight_cooldown);
		assertEquals(4, chest.m_41773_());
		// With INFRANGIBILITY at level 1, ending another flight leaves the value at 4, so the
		// enchantment blocks the wear that ending a flight otherwise adds.
		chest.m_41663_(ArthysEboniteModEnchantments.INFRANGIBILITY.get(), 1);
		v.in_flight = true;
		v.flight_duration = 1;
		host.server.tickServer();
		assertFalse(v.in_flight);
		assertEquals(4, chest.m_41773_());
	}

	@Test
	void cooldownCountsDownAndBurningMendsChestplate() {
		ItemStack chest = wear();
		chest.m_41721_(30);
		vars(player).flight_cooldown = 140;
		// Sets the player burning, which the test name ties to mending.
		player.m_20254_(10);
		// After 111 ticks the cooldown reads 1.25, so it falls by 1.25 per tick: 140 − 111 × 1.25
		// = 1.25. Two more ticks bring it to 0 rather than below 0, and reaching 0 plays the two
		// listed sounds in that order.
		for (int i = 0; i < 111; i++)
			host.server.tickServer();
		assertEquals(1.25, vars(player).flight_cooldown);
		host.server.tickServer();
		host.server.tickServer();
		assertEquals(0, vars(player).flight_cooldown);
		assertEquals(List.of("entity.ender_eye.death", "block.end_portal_frame.fill"), level.sounds.stream().map(r -> r.sound().m_11660_().m_135815_()).toList());
		// The 113 burning ticks took 23 off the starting 30.
		assertEquals(30 - 23, chest.m_41773_());
		// After m_7311_(0), ten more ticks leave the value at 7, so mending stops along with the
		// burning.
		player.m_7311_(0);
		for (int i = 0; i < 10; i++)
			host.server.tickServer();
		assertEquals(7, chest.m_41773_());
	}

	@Test
	void variablesAttachToPlayersAndSyncToTheClientCopy() {
		// A new capability has ShowArmorParticles on and every other flag and number at false or
		// zero.
		PlayerVariables fresh = vars(player);
		assertTrue(fresh.ShowArmorParticles);
		assertFalse(fresh.ShowTokenCount || fresh.In_dash || fresh.in_flight);
		assertEquals(0, fresh.TokenCount + fresh.flight_duration + fresh.flight_cooldown);
		// Non-player entities get no capability.
		assertNull(vars(new Cow(EntityType.f_20557_, level)));
		PlayerVariables server = vars(host.player), client = vars(host.clientPlayer);
		fresh.in_flight = true;
		// Syncing the variables of player leaves the client copy belonging to host.player
		// untouched.
		fresh.syncPlayerVariables(player);
		assertFalse(client.in_flight);
		server.ShowArmorParticles = false;
		server.ShowTokenCount = server.In_dash = server.in_flight = true;
		server.TokenCount = 3;
		server.flight_duration = 5;
		server.flight_cooldown = 7;
		// A sync copies every field, with the numbers as doubles, as the list of 3.0, 5.0 and 7.0
		// shows.
		server.syncPlayerVariables(host.player);
		assertFalse(client.ShowArmorParticles);
		assertTrue(client.ShowTokenCount && client.In_dash && client.in_flight);
		assertEquals(java.util.List.of(3.0, 5.0, 7.0), java.util.List.of(client.TokenCount, client.flight_duration, client.flight_cooldown));
		// Restores defaults on both copies so later tests see a clean state.
		server.ShowArmorParticles = true;
		server.ShowTokenCount = server.In_dash = server.in_flight = false;
		server.TokenCount = server.flight_duration = server.flight_cooldown = 0;
		server.syncPlayerVariables(host.player);
		// a sync message sent from the client to the server changes neither copy
		PlayerVariables sent = new PlayerVariables();
		sent.TokenCount = 9;
		ArthysEboniteMod.PACKET_HANDLER.sendToServer(new ArthysEboniteModVariables.PlayerVariablesSyncMessage(sent));
		assertEquals(0, server.TokenCount + client.TokenCount);
	}

	@Test
	void variablesAreSavedWithThePlayerAndCopiedOnRespawn() {
		PlayerVariables v = vars(player);
		v.ShowArmorParticles = false;
		v.ShowTokenCount = v.in_flight = true;
		v.TokenCount = 3;
		v.flight_cooldown = 7;
		// Three players share the name: loaded is restored from player's saved tag, and returned
		// and respawned are copied from loaded through m_9015_ with true and with false.
		ServerPlayer loaded = new ServerPlayer(host.server, level, "Tester"), returned = new ServerPlayer(host.server, level, "Tester"),
				respawned = new ServerPlayer(host.server, level, "Tester");
		loaded.m_20258_(player.m_20240_(new CompoundTag()));
		returned.m_9015_(loaded, true);
		respawned.m_9015_(loaded, false);
		// The display settings and the token count carry over in all three cases.
		for (PlayerVariables copy : List.of(vars(loaded), vars(returned), vars(respawned))) {
			assertFalse(copy.ShowArmorParticles);
			assertTrue(copy.ShowTokenCount);
			assertEquals(3, copy.TokenCount);
		}
		// in_flight and the cooldown survive the load and the true copy, but the false copy puts
		// them back to their defaults.
		assertTrue(vars(loaded).in_flight && vars(returned).in_flight);
		assertEquals(7, vars(returned).flight_cooldown);
		assertFalse(vars(respawned).in_flight);
		assertEquals(0, vars(respawned).flight_cooldown);
	}
}
