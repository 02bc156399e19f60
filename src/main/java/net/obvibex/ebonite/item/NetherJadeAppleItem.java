/*
 * Defines a food item with fixed stack, rarity and food settings. Its tooltip override adds two
 * text lines after the inherited ones. Its finish-using override runs the parent logic first and
 * then passes the entity to NetherJadeApplePlayerFinishesUsingItemProcedure.
 */
package net.obvibex.ebonite.item;

import java.util.List;

import net.obvibex.ebonite.procedures.NetherJadeApplePlayerFinishesUsingItemProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class NetherJadeAppleItem extends Item {
	public NetherJadeAppleItem() {
		// The FoodProperties.Builder gets 6, 0.5f and two flag calls before it is built, and the
		// result goes into the item properties along with 16 and Rarity.RARE.
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE)
				.m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.5f).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A78When Eaten:"));
		list.add(Component.m_237113_("\u00A77Applies Warding for a short time and removes most negative effects."));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The parent call runs first and its stack is returned as is; the procedure receives only
		// the entity, not the stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		NetherJadeApplePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
