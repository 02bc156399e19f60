// Stand-in for Minecraft 1.20.1's Minecraft: the client singleton with its player, level, open screen, models, renderers and particles.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public MinecraftServer singleplayerServer;
	public int guiWidth = 427, guiHeight = 240;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels);

	public static Minecraft m_91087_() { return instance; }
	public MinecraftServer m_91092_() { return singleplayerServer; }
	public EntityModelSet m_167973_() { return entityModels; }
	public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

	/**
	 * This stub only stores the screen and sizes it at a fixed 427×240. The real client also
	 * removes the old screen and may swap null for a title or death screen.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, guiWidth, guiHeight);
	}
}
