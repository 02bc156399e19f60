/*
 * Uncommon enchantment for any item with durability, capped at level 1; the class defines no
 * behaviour beyond these settings.
 */
package net.obvibex.ebonite.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ShieldbearerEnchantment extends Enchantment {
	public ShieldbearerEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 1;
	}
}
