/*
 * Very rare enchantment for chest armour with one level; the class sets only rarity, category,
 * slots and that cap.
 */
package net.obvibex.ebonite.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class InfrangibilityEnchantment extends Enchantment {
	public InfrangibilityEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR_CHEST, slots);
	}

	@Override
	public int m_6586_() {
		return 1;
	}
}
