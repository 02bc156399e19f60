// Stand-in for Minecraft 1.20.1's EnchantmentCategory: which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
	ARMOR(i -> i instanceof ArmorItem), ARMOR_FEET(i -> armor(i, EquipmentSlot.FEET)), ARMOR_LEGS(i -> armor(i, EquipmentSlot.LEGS)), ARMOR_CHEST(i -> armor(i, EquipmentSlot.CHEST)), ARMOR_HEAD(i -> armor(i, EquipmentSlot.HEAD)),
	/**
	 * Rod, trident, bow and crossbow never match here, unlike vanilla; vanilla's WEARABLE and
	 * VANISHABLE also accept more items.
	 */
	WEAPON(i -> i instanceof SwordItem), DIGGER(i -> i instanceof DiggerItem), FISHING_ROD(i -> false), TRIDENT(i -> false), BREAKABLE(i -> i.m_41462_() > 0), BOW(i -> false), WEARABLE(i -> i instanceof ArmorItem), CROSSBOW(i -> false), VANISHABLE(i -> i.m_41462_() > 0);

	private final Predicate<Item> fits;

	EnchantmentCategory(Predicate<Item> fits) {
		this.fits = fits;
	}

	private static boolean armor(Item i, EquipmentSlot slot) {
		return i instanceof ArmorItem a && a.m_40402_() == slot;
	}

	public boolean m_7454_(Item item) {
		return fits.test(item);
	}
}
