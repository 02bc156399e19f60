/*
 * Spawns particles where an entity stands, with a 70% chance on each call.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EboniteCrystalBricksEntityWalksOnTheBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.7) {
			// All three particles start at the entity's exact position and share the upward speed
			// 0.02 with no sideways motion.
			world.m_7106_(ParticleTypes.f_123744_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 0, 0.02, 0);
			world.m_7106_(ParticleTypes.f_175834_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 0, 0.02, 0);
			world.m_7106_(ParticleTypes.f_123783_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 0, 0.02, 0);
		}
	}
}
