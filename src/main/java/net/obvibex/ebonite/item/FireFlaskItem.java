/*
 * A plain item of common rarity that stacks to 16 and has no behaviour of its own.
 */
package net.obvibex.ebonite.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FireFlaskItem extends Item {
	public FireFlaskItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
