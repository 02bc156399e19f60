/*
 * Plain item for the ebonite ingot, which stacks to 16 and has rare rarity.
 */
package net.obvibex.ebonite.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EboniteIngotItem extends Item {
	public EboniteIngotItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE));
	}
}
