/*
 * A thrown projectile rendered as the blaze bomb item. It runs one procedure every tick in flight
 * and another on hitting a block, and after a block hit the server removes it.
 */
package net.obvibex.ebonite.entity;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.procedures.BlazeBombProjectileProjectileHitsBlockProcedure;
import net.obvibex.ebonite.procedures.BlazeBombProjectileWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlazeBombProjectileEntity extends ThrowableItemProjectile {
	public BlazeBombProjectileEntity(EntityType<? extends BlazeBombProjectileEntity> type, Level world) {
		super(type, world);
	}

	public BlazeBombProjectileEntity(EntityType<? extends BlazeBombProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected Item m_7881_() {
		// Gives the item used to draw this projectile.
		return ArthysEboniteModItems.BLAZE_BOMB.get();
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The procedure gets the hit block's integer coordinates, not the projectile's own
		// position.
		BlazeBombProjectileProjectileHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this);
		// The projectile is discarded only on the server; the client copy goes once the server's
		// removal reaches it.
		if (!this.m_9236_().m_5776_())
			this.m_146870_();
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This runs after the base tick has moved the projectile, so the procedure sees the new
		// position.
		BlazeBombProjectileWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}
}
