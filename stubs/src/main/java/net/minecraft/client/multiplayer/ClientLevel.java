// Stand-in for Minecraft 1.20.1's ClientLevel: the client's level (isClientSide true), showing the integrated server's blocks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	private final RecipeManager recipes = new RecipeManager();

	public ClientLevel() { super(true); }

	@Override public RecipeManager m_7465_() { return recipes; }
	// single player: the client sees the integrated server's blocks
	@Override public BlockState m_8055_(BlockPos pos) {
		MinecraftServer server = Minecraft.m_91087_().m_91092_();
		return server != null ? server.m_129783_().m_8055_(pos) : super.m_8055_(pos);
	}
}
