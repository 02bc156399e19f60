/*
 * Block entity that holds nine item stacks and exposes them through the Container interface, with
 * each slot method reading or writing the list by index. The same list is written into and read
 * back from the block entity's compound tag through ContainerHelper.
 */
package net.obvibex.ebonite.block.entity;

import net.obvibex.ebonite.init.ArthysEboniteModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ProximityIgniterBlockEntity extends BlockEntity implements Container {
	/**
	 * The size is fixed at nine, and every slot starts as the empty stack constant; slot indexes
	 * outside 0 to 8 throw from the list.
	 */
	private final NonNullList<ItemStack> stacks = NonNullList.m_122780_(9, ItemStack.f_41583_);

	public ProximityIgniterBlockEntity(BlockPos position, BlockState state) {
		super(ArthysEboniteModBlockEntities.PROXIMITY_IGNITER.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		ContainerHelper.m_18980_(compound, this.stacks);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		ContainerHelper.m_18973_(compound, this.stacks);
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		return stacks.stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		return stacks.get(slot).m_41620_(amount);
	}

	@Override
	public ItemStack m_8016_(int slot) {
		// The list's set returns the old stack, which is handed back while the slot is left empty.
		return stacks.set(slot, ItemStack.f_41583_);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public boolean m_6542_(Player player) {
		// Every player passes this check.
		return true;
	}

	@Override
	public void m_6211_() {
		stacks.clear();
	}
}
