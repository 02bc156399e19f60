/*
 * Runs per call for one armor stack, counting a per-entity countdown in the "armorhelmetticktimer"
 * persistent-data key, which is shared by every call made for the same entity. When the countdown
 * has run out, the stack is passed through m_220157_ and the countdown restarts. Separately, while
 * the entity has all four ebonite armor pieces in their slots, its ShowArmorParticles option is on
 * and m_6144_ is false, it sometimes spawns three particles around its body.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.network.ArthysEboniteModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EboniteArmorHealingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Fires only at 0 or below, and only while m_41773_ is under m_41776_.
		if (entity.getPersistentData().m_128459_("armorhelmetticktimer") <= 0 && (itemstack.m_41773_() < itemstack.m_41776_())) {
			{
				ItemStack _stktoremove = itemstack;
				// m_220157_ gets -1; only when it returns true do m_41774_(1) and m_41721_(0) run
				// on the same stack.
				if (_stktoremove.m_220157_(-1, RandomSource.m_216327_(), null)) {
					_stktoremove.m_41774_(1);
					_stktoremove.m_41721_(0);
				}
			}
			// Set before the unconditional decrement below, so the key ends this call at 59.
			entity.getPersistentData().m_128347_("armorhelmetticktimer", 60);
		}
		// Runs on every call: from 59 it reaches 0 after 59 more calls, so the block above fires
		// once every 60 calls.
		entity.getPersistentData().m_128347_("armorhelmetticktimer", ((entity.getPersistentData().m_128459_("armorhelmetticktimer")) - 1));
		// Conditions short-circuit left to right, so Math.random is drawn only once the four slot
		// checks and the option checks all pass, giving a 15% chance. A missing capability falls
		// back to a fresh PlayerVariables.
		if ((ArthysEboniteModItems.EBONITE_ARMOR_HELMET.get() == (entity instanceof LivingEntity _livEnt10 ? _livEnt10.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())
				&& ((ArthysEboniteModItems.EBONITE_ARMOR_CHESTPLATE.get() == (entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_())
						&& ((ArthysEboniteModItems.EBONITE_ARMOR_LEGGINGS.get() == (entity instanceof LivingEntity _livEnt30 ? _livEnt30.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_())
								&& ((ArthysEboniteModItems.EBONITE_ARMOR_BOOTS.get() == (entity instanceof LivingEntity _livEnt40 ? _livEnt40.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_())
										&& (entity
												.getCapability(ArthysEboniteModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ArthysEboniteModVariables.PlayerVariables()).ShowArmorParticles
												&& !entity.m_6144_())
										&& Math.random() < 0.15)))) {
			// Each particle gets its own random offset: x and z within 0.4 of the entity, y 0.5 to
			// 1.2 above it, drifting upward at 0.01.
			world.m_7106_(ParticleTypes.f_123744_, (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4)), (entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1.2)),
					(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4)), 0.0, 0.01, 0.0);
			world.m_7106_(ParticleTypes.f_175834_, (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4)), (entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1.2)),
					(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4)), 0.0, 0.01, 0.0);
			world.m_7106_(ParticleTypes.f_123762_, (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4)), (entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 0.5, 1.2)),
					(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.4, 0.4)), 0.0, 0.01, 0.0);
		}
	}
}
