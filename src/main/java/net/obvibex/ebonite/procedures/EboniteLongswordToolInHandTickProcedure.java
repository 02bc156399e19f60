/*
 * On each call, checks the stack that m_21206_ gives a living entity. When that stack carries the
 * "forge:shield" item tag and has SHIELDBEARER level 0, it is dropped as an item entity at the
 * given coordinates, and the OFF_HAND slot gets a stack of Blocks.f_50626_. Non-living entities
 * read ItemStack.f_41583_ instead.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class EboniteLongswordToolInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21206_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:shield")))) {
			// Any SHIELDBEARER level above 0 leaves the stack where it is; the level is read from
			// the same stack the tag test used.
			if (EnchantmentHelper.m_44843_(ArthysEboniteModEnchantments.SHIELDBEARER.get(), entity instanceof LivingEntity _livEnt045 ? _livEnt045.m_21206_() : ItemStack.f_41583_) == 0) {
				// Spawning happens only on a ServerLevel.
				if (world instanceof ServerLevel _level) {
					// The stack is read here, before the slot is replaced below, so the dropped
					// entity gets what was in the slot rather than the replacement.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (entity instanceof LivingEntity _livEnt052 ? _livEnt052.m_21206_() : ItemStack.f_41583_));
					// The new entity receives 10 through m_32010_ before m_7967_ adds it to the
					// level.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				// Runs even when world is not a ServerLevel, so there the slot is replaced with
				// nothing spawned.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (new ItemStack(Blocks.f_50626_)).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					// Only players get m_6596_ called on what m_150109_ returns.
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		}
	}
}
