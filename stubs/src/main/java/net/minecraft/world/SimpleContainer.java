// Stand-in for Minecraft 1.20.1's SimpleContainer: a container over a list of stacks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final List<ItemStack> items;

	public SimpleContainer(int size) { items = new ArrayList<>(); for (int i = 0; i < size; i++) items.add(ItemStack.f_41583_); }
	public SimpleContainer(ItemStack... stacks) { items = new ArrayList<>(Arrays.asList(stacks)); }

	public int m_6643_() { return items.size(); }
	public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
	public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_; }
	public ItemStack m_7407_(int slot, int count) {
		ItemStack taken = m_8020_(slot).m_41620_(count);
		m_6596_();
		return taken;
	}
	public ItemStack m_8016_(int slot) { ItemStack s = m_8020_(slot); items.set(slot, ItemStack.f_41583_); return s; }
	public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); m_6596_(); }
	/**
	 * setChanged notifies no listeners here, unlike vanilla SimpleContainer, which calls each
	 * listener added to it.
	 */
	public void m_6596_() {}
	public boolean m_6542_(Player player) { return true; }
	public void m_6211_() { items.replaceAll(s -> ItemStack.f_41583_); }
}
