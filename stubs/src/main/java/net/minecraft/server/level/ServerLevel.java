// Stand-in for Minecraft 1.20.1's ServerLevel: the server's level; tickLevel() runs due scheduled block ticks, then ticks the entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

	@Override public ServerLevel m_6018_() { return this; }
	@Override public MinecraftServer m_7654_() { return server; }
	@Override public RecipeManager m_7465_() { return server.m_129894_(); }
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new ParticleRecord(type, x, y, z, count));
		// Returns the count of all players, unlike vanilla, which counts only the players in range
		// that the particles were sent to.
		return server.players.size();
	}

	public void tickLevel() {
		time++;
		List<ScheduledTick> due = blockTicks.stream().filter(t -> t.due() <= time).toList();
		blockTicks.removeAll(due);
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos());
			if (state.m_60713_(t.block()))
				t.block().m_213897_(state, this, t.pos(), f_46441_);
		}
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}
}
