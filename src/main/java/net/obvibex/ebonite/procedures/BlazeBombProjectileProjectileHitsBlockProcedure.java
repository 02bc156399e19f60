/*
 * Handles a projectile striking a block. It plays the entity.generic.explode sound at the
 * projectile and emits particles at the impact point. It then calls the explode method with
 * strength 0 and ExplosionInteraction.TNT. Finally it makes 24 random attempts to place
 * Blocks.f_50083_ around the projectile's position.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class BlazeBombProjectileProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double randomx = 0;
		double randomz = 0;
		double randomy = 0;
		// The branch on m_5776_() picks m_5594_ or m_7785_ to play the sound; both use the
		// projectile's own position, not the x, y, z arguments.
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
			else
				_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 8, 1, 1, 1, 0.1);
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(null, x, y, z, 0, Level.ExplosionInteraction.TNT);
		}
		// Each attempt offsets the projectile position by random integers drawn with bounds -3 and
		// 3 on x and z and 0 and 1 on y. Attempts can land on the same spot, so fewer than 24
		// blocks may be placed.
		for (int index0 = 0; index0 < 24; index0++) {
			randomx = immediatesourceentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), (-3), 3);
			randomy = immediatesourceentity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
			randomz = immediatesourceentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), (-3), 3);
			// A spot qualifies when the block below fails m_46859_ and the spot itself either
			// passes m_46859_ or holds Blocks.f_50034_ or Blocks.f_50359_.
			if (!world.m_46859_(BlockPos.m_274561_(randomx, randomy - 1, randomz)) && (world.m_46859_(BlockPos.m_274561_(randomx, randomy, randomz))
					|| world.m_8055_(BlockPos.m_274561_(randomx, randomy, randomz)).m_60734_() == Blocks.f_50034_
					|| world.m_8055_(BlockPos.m_274561_(randomx, randomy, randomz)).m_60734_() == Blocks.f_50359_)) {
				world.m_7731_(BlockPos.m_274561_(randomx, randomy, randomz), Blocks.f_50083_.m_49966_(), 3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, randomx, randomy, randomz, 4, 1, 1, 1, 0.1);
			}
		}
	}
}
