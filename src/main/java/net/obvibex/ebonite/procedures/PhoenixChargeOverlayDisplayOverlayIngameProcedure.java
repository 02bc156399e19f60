/*
 * Returns true when the entity's chest-slot item carries the forge:phoenix_wings item tag, and
 * false for a null entity.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PhoenixChargeOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An entity that is not living is checked against the constant ItemStack.f_41583_, so the
		// tag test still runs without a cast.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("forge:phoenix_wings")))) {
			return true;
		}
		return false;
	}
}
