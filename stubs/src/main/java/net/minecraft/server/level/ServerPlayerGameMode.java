// Stand-in for Minecraft 1.20.1's ServerPlayerGameMode: breaking a block as the player, through Forge's BreakEvent.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;

	public ServerPlayerGameMode(ServerPlayer player) { this.f_9245_ = player; }

	public boolean m_9280_(BlockPos pos) {
		Level level = f_9245_.m_9236_();
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.m_8055_(pos), f_9245_)))
			return false;
		return level.m_46961_(pos, true);
	}
}
