/*
 * Runs once per call for a projectile entity. It calls m_20242_(true), emits four particle types
 * on server levels and advances two counters in the entity's persistent data. bitingpower stops at
 * 60. When timeexisting reaches 100, the entity gets a final particle burst, a sound and, on the
 * side where its level reports false from m_5776_, a call to m_146870_.
 */
package net.obvibex.ebonite.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class VengefulSoulWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		// Each of the four calls is skipped outside a ServerLevel and uses identical coordinates
		// and numbers; only the particle type differs.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123746_, (immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()), (immediatesourceentity.m_20189_()), 1, 0.05, 0.05, 0.05, 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, (immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()), (immediatesourceentity.m_20189_()), 1, 0.05, 0.05, 0.05, 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123755_, (immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()), (immediatesourceentity.m_20189_()), 1, 0.05, 0.05, 0.05, 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, (immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()), (immediatesourceentity.m_20189_()), 1, 0.05, 0.05, 0.05, 0.02);
		// This is a capped counter: counting from 0, it reaches 60 after 60 calls and then stays
		// there.
		if ((immediatesourceentity.getPersistentData().m_128459_("bitingpower")) < 60) {
			immediatesourceentity.getPersistentData().m_128347_("bitingpower", ((immediatesourceentity.getPersistentData().m_128459_("bitingpower")) + 1));
		}
		// The increment comes before the check below, so counting from 0 the 100th call itself
		// reaches 100 and triggers the burst.
		if ((immediatesourceentity.getPersistentData().m_128459_("timeexisting")) < 100) {
			immediatesourceentity.getPersistentData().m_128347_("timeexisting", ((immediatesourceentity.getPersistentData().m_128459_("timeexisting")) + 1));
		}
		if (((immediatesourceentity.getPersistentData().m_128459_("timeexisting")) >= 100)) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, (immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()), (immediatesourceentity.m_20189_()), 12, 0.07, 0.07, 0.07, 0.1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both branches look up entity.horse.breathe in the Forge sound registry with
					// 1 for both trailing numeric arguments. The choice between m_5594_ and
					// m_7785_ depends on m_5776_.
					_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.breathe")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_((immediatesourceentity.m_20185_()), (immediatesourceentity.m_20186_()), (immediatesourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.breathe")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Where the entity's level reports true from m_5776_, nothing is removed, so
			// timeexisting stays at 100 and this block repeats on every later call.
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
