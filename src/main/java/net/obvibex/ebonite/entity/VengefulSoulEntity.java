/*
 * An arrow-type projectile with no pickup item; it runs a procedure every tick after the base
 * movement and is discarded once it sticks in the ground. Only the world constructor exists, so no
 * shooter is set by this class.
 */
package net.obvibex.ebonite.entity;

import net.obvibex.ebonite.procedures.VengefulSoulWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VengefulSoulEntity extends AbstractArrow {
	public VengefulSoulEntity(EntityType<? extends VengefulSoulEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		VengefulSoulWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
