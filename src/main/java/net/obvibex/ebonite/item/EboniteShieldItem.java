/*
 * A fire-resistant shield with 500 durability that runs a procedure on every inventory tick,
 * passing it the holder and the shield stack.
 */
package net.obvibex.ebonite.item;

import net.obvibex.ebonite.procedures.ShieldHealTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;

public class EboniteShieldItem extends ShieldItem {
	public EboniteShieldItem() {
		super(new Item.Properties().m_41503_(500).m_41486_());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs in any slot, whether or not the shield is selected.
		ShieldHealTickProcedure.execute(entity, itemstack);
	}
}
