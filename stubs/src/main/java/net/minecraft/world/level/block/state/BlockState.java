// Stand-in for Minecraft 1.20.1's BlockState: one combination of a block's property values, forwarding to its block.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

	public Block m_60734_() { return owner; }
	public boolean m_60713_(Block block) { return owner == block; }
	public boolean m_204336_(TagKey<Block> tag) { return tag.contains(ForgeRegistries.BLOCKS.getKey(owner)); }
	public boolean m_60795_() { return owner == Blocks.f_50016_ || owner == Blocks.f_50626_; }
	public boolean m_155947_() { return owner instanceof EntityBlock; }
	public FluidState m_60819_() { return owner.m_5888_(this); }
	public BlockState m_60717_(Rotation rotation) { return owner.m_6843_(this, rotation); }
	public int m_60791_() { return owner.properties.lightEmission.applyAsInt(this); }
	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit); }
	public int m_60746_(BlockGetter level, BlockPos pos, Direction dir) { return owner.m_6378_(this, level, pos, dir); }
}
