/*
 * An item set up only through its properties, including RARE rarity, with no behaviour of its own.
 */
package net.obvibex.ebonite.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WandOfResistFlameItem extends Item {
	public WandOfResistFlameItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}
}
