/*
 * An arrow that runs a procedure every tick and is discarded once it lodges in the ground. shoot
 * builds one from a living entity's facing and adds it to the world.
 */
package net.obvibex.ebonite.entity;

import net.obvibex.ebonite.init.ArthysEboniteModEntities;
import net.obvibex.ebonite.procedures.PhoenixArrowWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PhoenixArrowEntity extends AbstractArrow {
	public PhoenixArrowEntity(EntityType<? extends PhoenixArrowEntity> type, Level world) {
		super(type, world);
	}

	public PhoenixArrowEntity(EntityType<? extends PhoenixArrowEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected ItemStack m_7941_() {
		// The pickup stack is empty, so nothing can be collected from this arrow.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		PhoenixArrowWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		// The ground check comes after the procedure, so the procedure still runs on the landing
		// tick.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static PhoenixArrowEntity shoot(Level world, LivingEntity entity) {
		PhoenixArrowEntity entityarrow = new PhoenixArrowEntity(ArthysEboniteModEntities.PHOENIX_ARROW.get(), entity, world);
		// Uses the shooter's pitch and yaw with no roll offset, a speed of 3 and an inaccuracy of
		// 1.
		entityarrow.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 3f, 1f);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
