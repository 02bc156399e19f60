// Stand-in for Minecraft 1.20.1's BlockEntity: extra state at a block position, owned by its level.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntity {
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	private final BlockEntityType<?> type;
	private BlockState blockState;
	private CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; f_58858_ = pos; blockState = state; }

	public void m_142339_(Level level) { f_58857_ = level; }
	public void m_155250_(BlockState state) { blockState = state; }
	/**
	 * Only the neighbour signal hook runs; vanilla also marks the chunk as changed so it gets
	 * saved.
	 */
	public void m_6596_() {
		if (f_58857_ != null)
			f_58857_.m_46717_(f_58858_, blockState.m_60734_());
	}
	public CompoundTag getPersistentData() { return persistentData; }
	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
	}
	protected void m_183515_(CompoundTag tag) { tag.m_128365_("ForgeData", persistentData.m_6426_()); }
	public CompoundTag m_187480_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		tag.m_128359_("id", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type).toString());
		tag.m_128405_("x", f_58858_.m_123341_());
		tag.m_128405_("y", f_58858_.m_123342_());
		tag.m_128405_("z", f_58858_.m_123343_());
		return tag;
	}
	public boolean m_7531_(int id, int param) { return false; }
}
