package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.obvibex.ebonite.init.ArthysEboniteModEnchantments;
import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import org.junit.jupiter.api.Test;

class LongswordTest extends GameTestBase {
	ItemStack sword;

	/**
	 * Puts a floor at x=500 and the player on it, then replaces the held sword. A tag returned by
	 * an earlier call no longer belongs to the held item.
	 */
	CompoundTag hold(Enchantment ench, int lvl) {
		level.m_46597_(new BlockPos(500, 63, 0), Blocks.f_50069_.m_49966_());
		player.m_6034_(500.5, 64, 0.5);
		sword = new ItemStack(ArthysEboniteModItems.EBONITE_LONGSWORD.get());
		if (ench != null)
			sword.m_41663_(ench, lvl);
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		return sword.m_41784_();
	}

	void use() {
		sword.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	boolean sound(String id) {
		return level.sounds.stream().anyMatch(s -> ForgeRegistries.SOUND_EVENTS.getKey(s.sound()).m_135815_().equals(id));
	}

	@Test
	void sneakingRightClickCastsFireboltThatMarksEntitiesOnItsPath() {
		CompoundTag tag = hold(ArthysEboniteModEnchantments.FIREBOLT.get(), 1);
		player.m_20260_(true);
		Cow cow = new Cow(EntityType.f_20557_, level);
		cow.m_6034_(500.5, 64, 6.5);
		level.m_7967_(cow);
		// Retries up to 30 casts, restoring 2 charges each time, until the cow gets a fire_damage
		// entry. Particles are cleared on each try so that the later checks see only the cast that
		// hit.
		for (int i = 0; i < 30 && !cow.getPersistentData().m_128441_("fire_damage"); i++) {
			tag.m_128347_("chargecount", 2);
			level.particles.clear();
			use();
		}
		assertEquals(0.15, cow.getPersistentData().m_128459_("fire_damage"));
		assertEquals(1, tag.m_128459_("chargecount"));
		assertTrue(sound("entity.ender_eye.death") && sound("entity.blaze.shoot"));
		assertTrue(player.f_20911_);
		// A flame beyond z=45 within a block of the player's x shows that the bolt's path runs at
		// least that far along z.
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_175834_ && p.z() > 45 && Math.abs(p.x() - 500.5) <= 1));
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123744_ && p.count() >= 4 && p.x() == 500.5 && p.z() == 6.5));
		// the bolt spares a target blocking with the ebonite shield; a caster blocking with it still hits
		ServerPlayer target = new ServerPlayer(host.server, level, "Target");
		target.m_6034_(500.5, 64, 6.5);
		level.m_7967_(target);
		// Both players raise an ebonite shield in the off hand, so the checks below also cover the
		// blocking caster.
		for (ServerPlayer blocker : java.util.List.of(target, player)) {
			blocker.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ArthysEboniteModItems.EBONITE_SHIELD.get()));
			blocker.m_6672_(InteractionHand.OFF_HAND);
		}
		cow.getPersistentData().m_128347_("fire_damage", 0);
		for (int i = 0; i < 30 && cow.getPersistentData().m_128459_("fire_damage") == 0; i++) {
			tag.m_128347_("chargecount", 2);
			use();
		}
		assertEquals(0.15, cow.getPersistentData().m_128459_("fire_damage"));
		assertFalse(target.getPersistentData().m_128441_("fire_damage"));
	}

	@Test
	void noFireboltWithoutEnchantmentChargeSneakOrOffCooldown() {
		// Covers four no-cast cases: an unenchanted sword, a sword on cooldown, a non-sneaking
		// player and zero charges. Charges stay as written, and no sound or particle is made.
		CompoundTag tag = hold(null, 0);
		player.m_20260_(true);
		tag.m_128347_("chargecount", 2);
		use();
		tag = hold(ArthysEboniteModEnchantments.FIREBOLT.get(), 2);
		tag.m_128347_("chargecount", 2);
		tag.m_128379_("oncooldown", true);
		use();
		tag.m_128379_("oncooldown", false);
		player.m_20260_(false);
		use();
		assertEquals(2, tag.m_128459_("chargecount"));
		player.m_20260_(true);
		tag.m_128347_("chargecount", 0);
		use();
		assertEquals(0, tag.m_128459_("chargecount"));
		assertTrue(level.sounds.isEmpty() && level.particles.isEmpty());
	}

	@Test
	void heldLongswordRefillsChargesOnCooldownUpToItsLevel() {
		CompoundTag tag = hold(ArthysEboniteModEnchantments.FIREBOLT.get(), 1);
		// The first tick starts the cooldown from 0 charges. One charge arrives every 20 ticks, so
		// there is 1 by tick 40, and the second arrives at tick 41 with a sound and ends the
		// cooldown. Another 40 ticks add nothing at the cap of 2.
		host.server.tickServer();
		assertTrue(tag.m_128471_("oncooldown"));
		for (int i = 0; i < 39; i++)
			host.server.tickServer();
		assertEquals(1, tag.m_128459_("chargecount"));
		assertTrue(tag.m_128471_("oncooldown") && level.sounds.isEmpty());
		host.server.tickServer();
		assertEquals(2, tag.m_128459_("chargecount"));
		assertFalse(tag.m_128471_("oncooldown"));
		assertTrue(sound("entity.ender_eye.death"));
		for (int i = 0; i < 40; i++)
			host.server.tickServer();
		assertEquals(2, tag.m_128459_("chargecount"));
		// Firebolt II refills past 2 to 4
		tag = hold(ArthysEboniteModEnchantments.FIREBOLT.get(), 2);
		tag.m_128347_("chargecount", 2);
		tag.m_128379_("oncooldown", true);
		for (int i = 0; i < 20; i++)
			host.server.tickServer();
		assertEquals(3, tag.m_128459_("chargecount"));
		assertTrue(tag.m_128471_("oncooldown"));
		for (int i = 0; i < 20; i++)
			host.server.tickServer();
		assertEquals(4, tag.m_128459_("chargecount"));
		assertFalse(tag.m_128471_("oncooldown"));
	}

	@Test
	void pyrocastRightClickDashesAlongLook() {
		CompoundTag tag = hold(ArthysEboniteModEnchantments.PYROCAST.get(), 1);
		tag.m_128347_("pyrocharge", 1);
		// With the rotation set to -90 the dash goes straight up, so the vertical speed must be
		// 0.7. f_19789_, set to 3 here, must be reset to 0, and the single pyrocharge must be
		// spent.
		player.m_146926_(-90);
		player.f_19789_ = 3;
		use();
		assertEquals(0.7, player.m_20184_().f_82480_, 1e-6);
		assertEquals(0, player.f_19789_);
		assertEquals(0, tag.m_128459_("pyrocharge"));
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123755_ && p.count() == 15 && p.x() == 500.5));
		assertEquals(java.util.List.of("playsound minecraft:entity.horse.breathe neutral @p"), host.server.commands);
		ArthysEboniteModVariables.PlayerVariables vars = player.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// In_dash stays true for two ticks and clears on the third.
		assertTrue(vars.In_dash);
		host.server.tickServer();
		host.server.tickServer();
		assertTrue(vars.In_dash);
		host.server.tickServer();
		assertFalse(vars.In_dash);
		// no charge left: no dash
		player.m_20256_(Vec3.f_82478_);
		use();
		assertEquals(Vec3.f_82478_, player.m_20184_());
		assertEquals(1, host.server.commands.size());
	}

	@Test
	void selectedLongswordDropsOffhandShieldWithoutShieldbearer() {
		hold(null, 0);
		ItemStack kept = new ItemStack(ArthysEboniteModItems.EBONITE_SHIELD.get());
		kept.m_41663_(ArthysEboniteModEnchantments.SHIELDBEARER.get(), 1);
		player.m_21008_(InteractionHand.OFF_HAND, kept);
		host.server.tickServer();
		assertSame(kept, player.m_21206_());
		ItemStack shield = new ItemStack(Items.f_42740_);
		player.m_21008_(InteractionHand.OFF_HAND, shield);
		// With f_35977_ at 1 the plain shield is kept. Back at 0, the slot where hold put the
		// sword, the shield leaves the off hand and lands as an item entity at the player's x of
		// 500.5.
		player.m_150109_().f_35977_ = 1;
		host.server.tickServer();
		assertSame(shield, player.m_21206_());
		player.m_150109_().f_35977_ = 0;
		host.server.tickServer();
		assertTrue(player.m_21206_().m_41619_());
		ItemEntity drop = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
		assertSame(shield, drop.m_32055_());
		assertEquals(500.5, drop.m_20185_());
	}
}
