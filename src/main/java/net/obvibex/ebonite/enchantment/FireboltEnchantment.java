/*
 * Rare weapon enchantment; this class sets only its rarity, item category, slots and a level cap
 * of 2.
 */
package net.obvibex.ebonite.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FireboltEnchantment extends Enchantment {
	public FireboltEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}
}
