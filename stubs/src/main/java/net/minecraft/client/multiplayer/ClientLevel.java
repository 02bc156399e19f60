// Stand-in for Minecraft 1.20.1's ClientLevel: the client's level (isClientSide true).
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final RecipeManager recipes = new RecipeManager();

	public ClientLevel() { super(true); }

	@Override public RecipeManager m_7465_() { return recipes; }
}
