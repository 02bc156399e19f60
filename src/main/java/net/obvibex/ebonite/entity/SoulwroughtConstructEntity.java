/*
 * A hostile construct that calls a procedure taking no arguments once the base spawn finalisation
 * has run; the construct's attributes are defined below.
 */
package net.obvibex.ebonite.entity;

import javax.annotation.Nullable;

import net.obvibex.ebonite.procedures.SoulwroughtConstructOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SoulwroughtConstructEntity extends Monster {
	public SoulwroughtConstructEntity(EntityType<SoulwroughtConstructEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base result is kept and returned unchanged, so the procedure has no effect on the
		// group spawn data.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// No world, position or entity is passed to this call.
		SoulwroughtConstructOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Speed 0.2, health 80, armour 10, attack damage 10.
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		return builder;
	}
}
