// Stand-in for Minecraft 1.20.1's BlockStateProperties: the shared vanilla properties used here.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
	public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
	/**
	 * The values run north, south, west, east here. Minecraft's horizontal order is north, east,
	 * south, west.
	 */
	public static final DirectionProperty f_61374_ = DirectionProperty.m_61549_("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
