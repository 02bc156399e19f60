/*
 * Declares an item built with 12, a flag call and Rarity.RARE, and overrides m_5812_ to return
 * true for every stack.
 */
package net.obvibex.ebonite.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PhoenixTearsItem extends Item {
	public PhoenixTearsItem() {
		super(new Item.Properties().m_41487_(12).m_41486_().m_41497_(Rarity.RARE));
	}

	/**
	 * Because it is marked client-only, this override exists only on the client side, and it
	 * ignores its stack argument.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
