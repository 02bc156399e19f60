// Stand-in for Minecraft 1.20.1's BlockPlaceContext: a UseOnContext whose position is where the block goes (next to the clicked face).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext c) {
		super(c.m_43725_(), c.m_43723_(), c.m_43724_(), c.m_43722_(), c.m_43718_());
	}

	public BlockPos m_8083_() {
		return super.m_8083_().m_121945_(m_43719_());
	}
}
