/*
 * A plain item of rare rarity that stacks to 64 and has no behaviour of its own.
 */
package net.obvibex.ebonite.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DungeonKeyItem extends Item {
	public DungeonKeyItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
