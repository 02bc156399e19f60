/*
 * An item that stacks to 16. Using it makes the server throw a blaze bomb along the player's
 * facing, and it uses up one item unless the player has instant build.
 */
package net.obvibex.ebonite.item;

import net.obvibex.ebonite.entity.BlazeBombProjectileEntity;
import net.obvibex.ebonite.init.ArthysEboniteModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlazeBombItem extends Item {
	public BlazeBombItem() {
		super(new Item.Properties().m_41487_(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		if (!world.m_5776_()) {
			// The projectile is spawned only on the server; the client receives the entity from
			// the server, which avoids a duplicate.
			BlazeBombProjectileEntity projectile = new BlazeBombProjectileEntity(ArthysEboniteModEntities.BLAZE_BOMB_PROJECTILE.get(), entity, world);
			// Speed 1.5, inaccuracy 1.
			projectile.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 1.5f, 1f);
			world.m_7967_(projectile);
		}
		// This runs on both sides, so the held count also updates at once on the client.
		if (!entity.m_150110_().f_35937_)
			itemstack.m_41774_(1);
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, itemstack);
	}
}
