/*
 * Checks ebonite gear by calling item hooks and ticking the server. Carried tools, the shield and
 * worn armour lose damage over time. Weapon hits record a fire_damage share on the target and
 * sometimes apply the burning effect, and burning ends by setting the mob alight. The jade apple
 * swaps harmful effects for warding and absorption, and a full armour set emits particles. zombie
 * spawns a target on a floor at x=401, and damages lists the eleven tracked damage values.
 */
package net.obvibex.ebonite;

import static net.obvibex.ebonite.init.ArthysEboniteModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import net.obvibex.ebonite.init.ArthysEboniteModMobEffects;
import net.obvibex.ebonite.procedures.ShowArmorParticlesConditionSwapProcedure;
import org.junit.jupiter.api.Test;

class EboniteGearTest extends GameTestBase {
	final MobEffect burning = ArthysEboniteModMobEffects.BURNING.get();

	static ItemStack damaged(RegistryObject<Item> item, int damage) {
		ItemStack stack = new ItemStack(item.get());
		stack.m_41721_(damage);
		return stack;
	}

	void ticks(int n) {
		for (int i = 0; i < n; i++)
			host.server.tickServer();
	}

	Zombie zombie() {
		level.m_46597_(new BlockPos(401, 63, 0), Blocks.f_50069_.m_49966_());
		Zombie zombie = EntityType.f_20501_.m_20615_(level);
		zombie.m_6034_(401.5, 64, 0.5);
		level.m_7967_(zombie);
		return zombie;
	}

	@Test
	void carriedToolsShieldAndWornArmorMendOnePointPerInterval() {
		List<ItemStack> carried = player.m_150109_().f_35974_, worn = player.m_150109_().f_35975_;
		List<RegistryObject<Item>> tools = List.of(EBONITE_PICKAXE, EBONITE_AXE, EBONITE_SWORD, EBONITE_SHOVEL, EBONITE_HOE, EBONITE_LONGSWORD, EBONITE_SHIELD);
		for (int i = 0; i < tools.size(); i++)
			carried.set(i, damaged(tools.get(i), 5));
		List<RegistryObject<Item>> armor = List.of(EBONITE_ARMOR_BOOTS, EBONITE_ARMOR_LEGGINGS, EBONITE_ARMOR_CHESTPLATE, EBONITE_ARMOR_HELMET);
		for (int i = 0; i < 4; i++)
			worn.set(i, damaged(armor.get(i), i == 3 ? 1 : 5));
		// One tick takes each item down one point (5 to 4, and the helmet from 1 to 0, where it
		// stays). Nothing changes until tick 61, when every item except the shield at index 6
		// reaches 3. The shield catches up within 40 more ticks, so it mends on its own interval.
		ticks(1);
		assertEquals(List.of(4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 0), damages());
		ticks(59);
		assertEquals(List.of(4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 0), damages());
		ticks(1);
		assertEquals(List.of(3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 0), damages());
		ticks(40);
		assertEquals(List.of(3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 0), damages());
	}

	List<Integer> damages() {
		return Stream.concat(player.m_150109_().f_35974_.subList(0, 7).stream(), player.m_150109_().f_35975_.stream()).map(ItemStack::m_41773_).toList();
	}

	@Test
	void hitsMarkFireShareAndSometimesBurnForThreeToSevenSeconds() {
		Map<RegistryObject<Item>, Double> shares = Map.of(EBONITE_AXE, 0.125, EBONITE_LONGSWORD, 0.125, EBONITE_SWORD, 0.1, EBONITE_PICKAXE, 0.07, EBONITE_SHOVEL, 0.07,
				EBONITE_HOE, 0.05);
		int hits = 0;
		for (var share : shares.entrySet()) {
			Zombie target = zombie();
			ItemStack weapon = new ItemStack(share.getKey().get());
			// Swings until burning appears or 100 tries are used. hits totals the swings over all
			// six weapons, so it exceeds 6 only if some first hit failed to burn, which shows that
			// burning is by chance.
			for (int i = 0; i < 100 && !target.m_21023_(burning); i++, hits++)
				weapon.m_41720_().m_7579_(weapon, target, player);
			assertEquals(share.getValue(), target.getPersistentData().m_128459_("fire_damage"));
			int duration = target.m_21124_(burning).m_19557_();
			// 60 to 140 ticks is three to seven seconds at 20 ticks a second.
			assertTrue(duration >= 60 && duration <= 140, "" + duration);
		}
		assertTrue(hits > shares.size(), "every first hit burned");
	}

	@Test
	void burningSetsOnFireForSevenSecondsWhenItEnds() {
		Zombie zombie = zombie();
		zombie.m_7292_(new MobEffectInstance(burning, 3));
		// A 3-tick effect: after two ticks the zombie is not yet alight, and on the third the
		// effect ends and m_20094_ reads 140.
		ticks(2);
		assertEquals(0, zombie.m_20094_());
		ticks(1);
		assertFalse(zombie.m_21023_(burning));
		assertEquals(140, zombie.m_20094_());
	}

	@Test
	void eatenJadeAppleWardsAbsorbsAndCuresFiveHarmfulEffects() {
		List<MobEffect> cured = List.of(MobEffects.f_19615_, MobEffects.f_19614_, MobEffects.f_216964_, MobEffects.f_19613_, MobEffects.f_19597_);
		for (MobEffect effect : cured)
			player.m_7292_(new MobEffectInstance(effect, 400));
		player.m_7292_(new MobEffectInstance(burning, 400));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(NETHER_JADE_APPLE.get()));
		player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		// After 31 ticks the first harmful effect is still present, so the apple's effects land on
		// the 32nd tick.
		ticks(31);
		assertTrue(player.m_21023_(MobEffects.f_19615_));
		ticks(1);
		MobEffectInstance warding = player.m_21124_(ArthysEboniteModMobEffects.WARDING.get()), absorption = player.m_21124_(MobEffects.f_19617_);
		// warding must show 100 and 1, and absorption 200 and 1. The five harmful effects are gone
		// while burning stays.
		assertEquals(List.of(100, 1, 200, 1), List.of(warding.m_19557_(), warding.m_19564_(), absorption.m_19557_(), absorption.m_19564_()));
		assertTrue(cured.stream().noneMatch(player::m_21023_));
		assertTrue(player.m_21023_(burning));
	}

	@Test
	void fullSetShowsFlamesAndSmokeUnlessSneakingToggledOffOrIncomplete() {
		level.m_46597_(new BlockPos(400, 63, 0), Blocks.f_50069_.m_49966_());
		player.m_6034_(400.5, 64, 0.5);
		List<ItemStack> worn = player.m_150109_().f_35975_;
		worn.set(0, new ItemStack(EBONITE_ARMOR_BOOTS.get()));
		worn.set(1, new ItemStack(EBONITE_ARMOR_LEGGINGS.get()));
		worn.set(2, new ItemStack(EBONITE_ARMOR_CHESTPLATE.get()));
		worn.set(3, new ItemStack(EBONITE_ARMOR_HELMET.get()));
		// Waits up to 100 ticks for the first particles near the player, then expects one each of
		// three types in a fixed order.
		for (int i = 0; i < 100 && mine().isEmpty(); i++)
			ticks(1);
		assertEquals(List.of(ParticleTypes.f_123744_, ParticleTypes.f_175834_, ParticleTypes.f_123762_), mine().stream().map(Level.ParticleRecord::type).toList());
		player.m_20260_(true);
		assertNoParticlesFor(60);
		player.m_20260_(false);
		// The first call turns the particles off and the second turns them back on, so the silence
		// after the boots are swapped out comes from the incomplete set.
		ShowArmorParticlesConditionSwapProcedure.execute(player);
		assertNoParticlesFor(60);
		ShowArmorParticlesConditionSwapProcedure.execute(player);
		worn.set(0, ItemStack.f_41583_);
		assertNoParticlesFor(60);
	}

	List<Level.ParticleRecord> mine() {
		// Only particles within half a block of x=400.5, at heights 64.5 to 65.2, count as the
		// wearer's.
		return level.particles.stream().filter(p -> Math.abs(p.x() - 400.5) < 0.5 && p.y() >= 64.5 && p.y() <= 65.2).toList();
	}

	void assertNoParticlesFor(int n) {
		level.particles.clear();
		ticks(n);
		assertEquals(List.of(), mine());
	}
}
