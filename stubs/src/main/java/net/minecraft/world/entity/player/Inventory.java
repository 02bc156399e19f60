// Stand-in for Minecraft 1.20.1's Inventory: a player's 36 item slots, 4 armor slots, offhand and selected hotbar slot; ticks its items.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;
	private int f_35981_;

	public Inventory(Player player) { this.f_35978_ = player; }

	public void m_6596_() { f_35981_++; }
	/**
	 * Returns whichever main slot the index names; Minecraft gives the empty stack unless the
	 * index is a hotbar slot from 0 to 8.
	 */
	public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

	public void m_36068_() {
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_))
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (!stack.m_41619_())
					stack.m_41720_().m_6883_(stack, f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
			}
		for (ItemStack stack : f_35975_)
			if (!stack.m_41619_())
				stack.m_41720_().onArmorTick(stack, f_35978_.m_9236_(), f_35978_);
	}
}
