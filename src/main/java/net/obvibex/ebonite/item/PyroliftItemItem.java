/*
 * Defines an item whose constructor sets its properties, whose text-list hook appends six fixed
 * description lines, and whose use-on-context hook passes the context to
 * PyroliftItemRightclickedProcedure.
 */
package net.obvibex.ebonite.item;

import java.util.List;

import net.obvibex.ebonite.procedures.PyroliftItemRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class PyroliftItemItem extends Item {
	public PyroliftItemItem() {
		super(new Item.Properties().m_41487_(16).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Lines go in after the superclass entries, in display order, and the final empty
		// Component adds a blank trailing line.
		list.add(Component.m_237113_("\u00A78When Redstone Powered:"));
		list.add(Component.m_237113_("\u00A77Catapults anything that walks onto the block into the air."));
		list.add(Component.m_237113_("\u00A79[Wearing boots with soul speed increases thrust when walked upon]"));
		list.add(Component.m_237113_("\u00A78When Redstone Powered and Soul materials placed beneath:"));
		list.add(Component.m_237113_(
				"\u00A77Increases the force that entities are pushed upwards by 150%."));
		list.add(Component.m_237113_(""));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is discarded. The procedure gets the level, three coordinates read
		// from one position and two more context values, and the method reports SUCCESS whatever
		// the procedure did.
		super.m_6225_(context);
		PyroliftItemRightclickedProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(),
				context.m_8083_().m_123343_(), context.m_43719_(), context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
