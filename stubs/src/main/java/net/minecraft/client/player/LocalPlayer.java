// Stand-in for Minecraft 1.20.1's LocalPlayer: the client's player, sharing its server player's UUID; closing a container closes the screen.
package net.minecraft.client.player;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, UUID uuid) {
		super(level, "Player");
		this.uuid = uuid;
	}

	@Override
	public Component m_7755_() {
		MinecraftServer server = Minecraft.m_91087_().m_91092_();
		if (server != null)
			for (ServerPlayer p : server.players)
				if (p.m_20148_().equals(uuid))
					return p.m_7755_();
		return super.m_7755_();
	}

	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
