// Stand-in for Minecraft 1.20.1's ServerPlayer: a player on the integrated server with its advancements and block-breaking game mode; restoring it from the old player on respawn posts Forge's PlayerEvent.Clone.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
		server.players.add(this);
	}

	public PlayerAdvancements m_8960_() { return advancements; }
	/**
	 * Only posts Clone here; Minecraft also copies state from the old player.
	 */
	public void m_9015_(ServerPlayer that, boolean keepEverything) { MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything)); }
}
