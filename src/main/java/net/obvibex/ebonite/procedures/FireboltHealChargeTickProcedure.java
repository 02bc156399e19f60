/*
 * Manages Firebolt charges at the end of each player tick, stored in the tag of an ebonite
 * longsword held in the main hand. The tag holds chargecount, FireboltTimer and oncooldown. When
 * chargecount drops to 0 or below, oncooldown is set. While it is set, the timer advances each
 * tick, and every 20 ticks it adds one charge up to the level's cap: 2 for level 1, 4 for level 2.
 * Reaching the cap clears the cooldown and queues a sound. The condition procedures read these
 * same keys.
 */
package net.obvibex.ebonite.procedures;

import javax.annotation.Nullable;

import net.obvibex.ebonite.ArthysEboniteMod;
import net.obvibex.ebonite.init.ArthysEboniteModEnchantments;
import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class FireboltHealChargeTickProcedure {
	/**
	 * Passes the player's level and current coordinates so the queued sound plays where the player
	 * stood this tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering to END advances the
		// timer once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Forwards a null event to the private overload, whose body never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every step re-reads the main-hand stack's tag, so writes made earlier in the call are seen
	 * by later checks in the same tick.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any other held item, or a non-living entity with its empty stack, leaves all state
		// untouched.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArthysEboniteModItems.EBONITE_LONGSWORD.get()) {
			// While on cooldown, the timer refills one charge every 20 ticks until the enchantment level's maximum is reached
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("oncooldown")) {
				if (EnchantmentHelper.m_44843_(ArthysEboniteModEnchantments.FIREBOLT.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArthysEboniteModEnchantments.FIREBOLT.get()) == 2) {
					// The timer advances only below the cap of 4, so a full sword stops counting.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount") < 4) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("FireboltTimer",
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("FireboltTimer") + 1));
					}
					// Example: the timer goes from 19 to 20, chargecount goes from 3 to 4, and the
					// timer resets to 0 for the next cycle.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("FireboltTimer") >= 20) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("chargecount",
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount") + 1));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("FireboltTimer", 0);
					}
				} else if (EnchantmentHelper.m_44843_(ArthysEboniteModEnchantments.FIREBOLT.get(),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArthysEboniteModEnchantments.FIREBOLT.get()) == 1) {
					// Level 1 refills the same way with a cap of 2; other levels never refill.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount") < 2) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("FireboltTimer",
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("FireboltTimer") + 1));
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("FireboltTimer") >= 20) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("chargecount",
								((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount") + 1));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("FireboltTimer", 0);
					}
				}
			}
			// This runs after the refill, so the charge that reaches the cap clears the cooldown
			// in the same tick. A cooldown started here begins refilling next tick. Because this
			// is an else-if chain, one tick never both starts and ends a cooldown.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount") <= 0
					&& !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("oncooldown")) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("oncooldown", true);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount") >= 4
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArthysEboniteModEnchantments.FIREBOLT.get()) == 2
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("oncooldown")) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("oncooldown", false);
				// Defers the sound through queueServerWork with a delay argument of 1; the lambda
				// keeps this tick's x, y and z.
				ArthysEboniteMod.queueServerWork(1, () -> {
					if (world instanceof Level _level) {
						// On the server, playSound with a null player sends the sound to nearby
						// players; on the client, playLocalSound plays it only locally.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chargecount") >= 2
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("oncooldown")
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(ArthysEboniteModEnchantments.FIREBOLT.get()) == 1) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("oncooldown", false);
				// Level-1 counterpart of the branch above: it clears the cooldown at 2 charges and
				// plays the same sound.
				ArthysEboniteMod.queueServerWork(1, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			}
		}
	}
}
