// Stand-in for Minecraft 1.20.1's Projectile: an owned entity that flies by its motion and hits the first non-air block in its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void m_5602_(Entity owner) { this.owner = owner; }
	public Entity m_19749_() { return owner; }

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		// The inaccuracy argument is ignored, so the shot goes exactly along the aim, where
		// vanilla adds random spread scaled by it.
		Vec3 v = new Vec3(x / len * velocity, y / len * velocity, z / len * velocity);
		m_20256_(v);
		m_146922_((float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
		m_146926_((float) Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_))));
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
		m_6686_(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(xRot + zRot)), Math.cos(w) * Math.cos(p), velocity, inaccuracy);
		Vec3 s = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(s.f_82479_, shooter.m_20096_() ? 0 : s.f_82480_, s.f_82481_));
	}

	protected void m_8060_(BlockHitResult result) {}

	// moves along the motion in small steps; on the first non-air block stops just before it and calls m_8060_
	protected boolean flyAndHit(double gravity, double drag) {
		Vec3 m = m_20184_();
		int steps = (int) Math.ceil(Math.sqrt(m.m_82557_(Vec3.f_82478_)) * 4) + 1;
		for (int i = 1; i <= steps; i++) {
			Vec3 at = m_20182_().m_82520_(m.f_82479_ * i / steps, m.f_82480_ * i / steps, m.f_82481_ * i / steps);
			BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
			if (!m_9236_().m_8055_(pos).m_60795_()) {
				double ax = Math.abs(m.f_82479_), ay = Math.abs(m.f_82480_), az = Math.abs(m.f_82481_);
				Direction face = ay >= ax && ay >= az ? (m.f_82480_ > 0 ? Direction.DOWN : Direction.UP)
						: ax >= az ? (m.f_82479_ > 0 ? Direction.WEST : Direction.EAST) : (m.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH);
				m_6034_(m_20185_() + m.f_82479_ * (i - 1) / steps, m_20186_() + m.f_82480_ * (i - 1) / steps, m_20189_() + m.f_82481_ * (i - 1) / steps);
				m_8060_(new BlockHitResult(at, face, pos, false));
				return true;
			}
		}
		m_6034_(m_20185_() + m.f_82479_, m_20186_() + m.f_82480_, m_20189_() + m.f_82481_);
		m = m.m_82490_(drag);
		m_20256_(m_20068_() ? m : m.m_82520_(0, -gravity, 0));
		return false;
	}
}
