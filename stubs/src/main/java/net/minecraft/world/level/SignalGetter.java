// Stand-in for Minecraft 1.20.1's SignalGetter: redstone signal read from the neighbours' getSignal.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public interface SignalGetter extends BlockGetter {
	default int m_277086_(BlockPos pos) {
		int best = 0;
		for (Direction d : Direction.values()) {
			BlockPos n = pos.m_121945_(d);
			best = Math.max(best, m_8055_(n).m_60746_(this, n, d));
		}
		return best;
	}
}
