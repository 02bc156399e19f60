/*
 * A hostile mob with a synchronised integer mode that starts at 0, and a procedure that runs on
 * each damage attempt before the standard damage handling.
 */
package net.obvibex.ebonite.entity;

import net.obvibex.ebonite.procedures.NetherLichEntityIsHurtProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class NetherLichEntity extends Monster {
	/**
	 * Synced entity data, so clients see the same mode value as the server.
	 */
	public static final EntityDataAccessor<Integer> DATA_Mode = SynchedEntityData.m_135353_(NetherLichEntity.class, EntityDataSerializers.f_135028_);

	public NetherLichEntity(EntityType<NetherLichEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The value must be defined here before any get or set on it; it starts at 0.
		this.f_19804_.m_135372_(DATA_Mode, 0);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// This runs before the base damage handling, so it fires even when that call rejects the
		// damage and returns false.
		NetherLichEntityIsHurtProcedure.execute(this);
		return super.m_6469_(source, amount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Speed 0.25, health 200, armour 8, attack damage 8.
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 200);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		return builder;
	}
}
