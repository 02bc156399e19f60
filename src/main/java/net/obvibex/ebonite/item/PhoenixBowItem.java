/*
 * A bow-like item. Using it starts a long hold, each held tick adds 1 to a BowPull counter in the
 * user's persistent data, and releasing it makes the server fire a phoenix arrow, after which the
 * counter is reset.
 */
package net.obvibex.ebonite.item;

import net.obvibex.ebonite.entity.PhoenixArrowEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PhoenixBowItem extends Item {
	public PhoenixBowItem() {
		super(new Item.Properties().m_41503_(384).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 72000 ticks is one hour, so the hold lasts until the player lets go.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		entity.m_6672_(hand);
		// consume returns the stack with a CONSUME result, so use continues on each tick.
		return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
	}

	@Override
	public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int count) {
		// The counter is stored as a double; a missing key reads as 0, so the first tick writes 1.
		entity.getPersistentData().m_128347_("BowPull", entity.getPersistentData().m_128459_("BowPull") + 1);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int timeLeft) {
		if (!world.m_5776_())
			PhoenixArrowEntity.shoot(world, entity);
		// The counter is reset on both sides, so the next draw counts from 0.
		entity.getPersistentData().m_128347_("BowPull", 0);
	}
}
