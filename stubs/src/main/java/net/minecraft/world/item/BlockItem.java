// Stand-in for Minecraft 1.20.1's BlockItem: the item of a block; using it on a block places the block's placement state next to it.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
		block.m_5871_(stack, level, tooltip, flag);
	}

	public InteractionResult m_6225_(UseOnContext context) {
		BlockPlaceContext ctx = new BlockPlaceContext(context);
		BlockState state = block.m_5573_(ctx);
		if (state == null || !ctx.m_43725_().m_7731_(ctx.m_8083_(), state, 11))
			return InteractionResult.FAIL;
		ctx.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(ctx.m_43725_().m_5776_());
	}
}
