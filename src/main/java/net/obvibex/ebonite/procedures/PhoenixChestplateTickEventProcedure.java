/*
 * Advances the PlayerVariables capability by one step in one of two phases, for the ItemStack
 * passed in. While in_flight is set, it alters motion, marks nearby entities and queues deferred
 * effects. It also counts flight_duration down by 1, and at 0 it ends flight and starts a 140
 * flight_cooldown. Otherwise the cooldown drains by 1.25 per call, with a sound near its start and
 * its end. Every write goes through ifPresent and then syncPlayerVariables.
 */
package net.obvibex.ebonite.procedures;

import java.util.Comparator;
import java.util.List;

import net.obvibex.ebonite.ArthysEboniteMod;
import net.obvibex.ebonite.init.ArthysEboniteModEnchantments;
import net.obvibex.ebonite.init.ArthysEboniteModMobEffects;
import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PhoenixChestplateTickEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).in_flight) {
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.75, entity.m_20154_().f_82480_ * 0.75, entity.m_20154_().f_82481_ * 0.75));
			// flight_duration falls by exactly 1 per in-flight call, so this exact double
			// comparison matches on the single call where it equals 90. The m_5776_ result picks
			// m_5594_ or m_7785_ for the same sound.
			if ((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_duration == 90
					&& world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.breathe")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.breathe")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// Sorting by m_20238_ only sets the visit order. Every found entity other than the
				// caller gets identical writes.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity) {
						// Overwrites each neighbour's "fire_damage" with 0.15 rather than adding
						// to it. It applies BURNING for duration 20, amplifier 1, only where that
						// entity's level reports m_5776_ false.
						entityiterator.getPersistentData().m_128347_("fire_damage", 0.15);
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(ArthysEboniteModMobEffects.BURNING.get(), 20, 1));
					}
				}
			}
			ArthysEboniteMod.queueServerWork(1, () -> {
				if (entity instanceof Player _player)
					_player.m_36320_();
			});
			// Runs one step later and uses the x, y, z captured from this call, not the entity's
			// position when the task runs.
			ArthysEboniteMod.queueServerWork(1, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 1, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175834_, x, y, z, 1, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 1, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, x, y, z, 1, 0.3, 0.3, 0.3, 0);
			});
			entity.f_19789_ = 0;
			{
				// _setval may come from a default PlayerVariables, but it is stored only through
				// ifPresent, so with no capability nothing changes.
				double _setval = (entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_duration - 1;
				entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.flight_duration = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Tested after the decrement, so a flight that enters this call with duration 1 ends
			// in this same call.
			if ((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_duration <= 0) {
				{
					boolean _setval = false;
					entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.in_flight = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// At 1.25 per idle call, 140 reaches the emblem thresholds 105, 70 and 35
					// after 28, 56 and 84 calls, and reaches 0 after 112.
					double _setval = 140;
					entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.flight_cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The stack is left alone whenever m_44843_ for INFRANGIBILITY is nonzero.
				// Otherwise, if m_220157_(4, ...) returns true, m_41774_(1) and m_41721_(0)
				// follow.
				if (EnchantmentHelper.m_44843_(ArthysEboniteModEnchantments.INFRANGIBILITY.get(), itemstack) == 0) {
					ItemStack _is = itemstack;
					if (_is.m_220157_(4, RandomSource.m_216327_(), null)) {
						_is.m_41774_(1);
						_is.m_41721_(0);
					}
				}
			}
		} else if (!(entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).in_flight) {
			// The > 0 guard stops the drain. From 140, steps of 1.25 land exactly on 0, because
			// 1.25 is exact in binary.
			if ((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_cooldown > 0) {
				{
					double _setval = (entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_cooldown - 1.25;
					entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.flight_cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Tests the value after this call's drain. 140 becomes 138.75, which rounds to 139,
			// and the next value, 137.5, rounds to 138, so this fires once, on the first idle
			// call.
			if (Math.round((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_cooldown) == 139) {
				ArthysEboniteMod.queueServerWork(1, () -> {
					entity.f_19789_ = 0;
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_eye.death")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			}
			// After 111 steps the value is 1.25, which rounds to 1. The value before, 2.5, rounds
			// to 3 and the value after is 0, so this fires once per cooldown.
			if (Math.round((entity.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables())).flight_cooldown) == 1) {
				ArthysEboniteMod.queueServerWork(1, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				});
			}
		}
		// Runs in both phases whenever m_41768_ on the stack and m_6060_ on the entity are true.
		if (itemstack.m_41768_() && entity.m_6060_()) {
			if (entity.getPersistentData().m_128459_("armorchestticktimer") <= 0 && itemstack.m_41773_() < itemstack.m_41776_()) {
				ItemStack _is = itemstack;
				if (_is.m_220157_(-1, RandomSource.m_216327_(), null)) {
					_is.m_41774_(1);
					_is.m_41721_(0);
				}
				// Set to 5 and then decremented in the same call, so the timer reads 4, 3, 2, 1,
				// 0. The m_220157_(-1, ...) branch therefore runs on every fifth qualifying call.
				entity.getPersistentData().m_128347_("armorchestticktimer", 5);
			}
			entity.getPersistentData().m_128347_("armorchestticktimer", (entity.getPersistentData().m_128459_("armorchestticktimer")) - 1);
		}
	}
}
