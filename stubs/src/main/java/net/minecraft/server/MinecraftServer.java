// Stand-in for Minecraft 1.20.1's MinecraftServer: the integrated server with its overworld, players, commands run, advancements and recipes; tickServer() runs one tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public final List<ServerPlayer> players = new ArrayList<>();
	public final List<String> commands = new ArrayList<>();
	private final Commands commandDispatcher = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final RecipeManager recipes = new RecipeManager();
	private final ServerLevel overworld;

	public MinecraftServer() { overworld = new ServerLevel(this); }

	public ServerLevel m_129783_() { return overworld; }
	public Commands m_129892_() { return commandDispatcher; }
	public ServerAdvancementManager m_129889_() { return advancements; }
	public RecipeManager m_129894_() { return recipes; }

	/**
	 * Ticks only the overworld, and the time budget is always true; Minecraft ticks every level
	 * and player connections, and autosaves too.
	 */
	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, () -> true, this));
		overworld.tickLevel();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, () -> true, this));
	}
}
