// Stand-in for Minecraft 1.20.1's Entity: position, motion, rotation, flags, fire, persistent data and Forge capabilities of one entity; saving and loading it keeps its capabilities under ForgeCaps.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private Vec3 motion = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround, shiftKeyDown, noGravity, removed;
	private int remainingFireTicks, ticksFrozen;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public float f_19789_;
	public int f_19797_;
	protected UUID uuid = UUID.randomUUID();
	protected final SynchedEntityData f_19804_;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	protected void m_8097_() {}
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public UUID m_20148_() { return uuid; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public CompoundTag getPersistentData() { return persistentData; }

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Direction m_6350_() { return new Direction[] { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST }[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)]; }
	public RandomSource m_217043_() { return f_19796_; }
	public Vec3 m_20154_() {
		double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
		return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}
	public AABB m_20191_() {
		double r = type.m_20678_() / 2.0;
		return new AABB(x - r, y, z - r, x + r, y + type.m_20679_(), z + r);
	}
	public double m_20188_() { return y + type.m_20679_() * 0.85; }
	public double m_20238_(Vec3 v) { return m_20182_().m_82557_(v); }

	public boolean m_20096_() { return onGround; }
	public boolean m_6144_() { return shiftKeyDown; }
	public void m_20260_(boolean down) { this.shiftKeyDown = down; }
	public boolean m_20068_() { return noGravity; }
	public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

	public boolean m_5825_() { return type.m_20672_(); }
	/**
	 * Minecraft shortens the burn by a living entity's fire protection; this stub does not.
	 */
	public void m_20254_(int seconds) { if (remainingFireTicks < seconds * 20) remainingFireTicks = seconds * 20; }
	public int m_20094_() { return remainingFireTicks; }
	public void m_7311_(int ticks) { remainingFireTicks = ticks; }
	public boolean m_6060_() { return !m_5825_() && remainingFireTicks > 0; }

	/**
	 * Nothing in this stub ever changes ticksFrozen, so this is always false, unlike Minecraft,
	 * where powder snow raises it.
	 */
	public boolean m_146890_() { return ticksFrozen >= 140; }

	public void m_146870_() { removed = true; }
	public void revive() { removed = false; }
	public boolean m_213877_() { return removed; }

	public Component m_7755_() { return Component.m_237115_(type.m_20675_()); }
	public Component m_5446_() { return m_7755_(); }

	public boolean m_6469_(DamageSource source, float amount) { return false; }

	/**
	 * Minecraft's Entity.tick only runs baseTick; this stub also applies 0.08 gravity, moves the
	 * entity and damps its motion for every entity.
	 */
	public void m_8119_() {
		m_6075_();
		if (!noGravity) motion = motion.m_82520_(0, -0.08, 0);
		moveByMotion();
		motion = new Vec3(motion.f_82479_ * (onGround ? 0.546 : 0.91), motion.f_82480_ * 0.98, motion.f_82481_ * (onGround ? 0.546 : 0.91));
	}

	/**
	 * Burning only counts down here; Minecraft's baseTick also hurts a burning entity that is not
	 * fire-immune once a second.
	 */
	public void m_6075_() {
		f_19797_++;
		if (remainingFireTicks > 0) remainingFireTicks--;
	}

	protected void moveByMotion() {
		double ny = y + motion.f_82480_;
		BlockPos feet = BlockPos.m_274561_(x + motion.f_82479_, ny, z + motion.f_82481_);
		if (motion.f_82480_ <= 0 && !level.m_8055_(feet).m_60795_()) {
			ny = feet.m_123342_() + 1;
			motion = new Vec3(motion.f_82479_, 0, motion.f_82481_);
			// Fall distance is cleared without any fall damage, whereas Minecraft first passes it
			// to the landed block's fallOn.
			f_19789_ = 0;
			onGround = true;
		} else {
			onGround = motion.f_82480_ <= 0 && !level.m_8055_(BlockPos.m_274561_(x + motion.f_82479_, ny - 0.2, z + motion.f_82481_)).m_60795_();
			if (motion.f_82480_ < 0 && !onGround) f_19789_ -= motion.f_82480_;
		}
		m_6034_(x + motion.f_82479_, ny, z + motion.f_82481_);
		if (onGround) {
			BlockPos below = BlockPos.m_274561_(x, y - 0.2, z);
			BlockState state = level.m_8055_(below);
			state.m_60734_().m_141947_(level, below, state, this);
		}
		AABB b = m_20191_().m_82400_(-1.0E-7);
		for (int bx = (int) Math.floor(b.f_82288_); bx <= Math.floor(b.f_82291_); bx++)
			for (int by = (int) Math.floor(b.f_82289_); by <= Math.floor(b.f_82292_); by++)
				for (int bz = (int) Math.floor(b.f_82290_); bz <= Math.floor(b.f_82293_); bz++) {
					BlockPos p = new BlockPos(bx, by, bz);
					BlockState state = level.m_8055_(p);
					state.m_60734_().m_7892_(state, level, p, this);
				}
	}

	/**
	 * Only ForgeCaps is written; Minecraft also saves position, motion, rotation, fire, UUID and
	 * the persistent data as ForgeData.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		CompoundTag caps = new CompoundTag();
		capabilities.forEach((key, p) -> {
			if (p instanceof ICapabilitySerializable<?> s)
				caps.m_128365_(key.toString(), s.serializeNBT());
		});
		tag.m_128365_("ForgeCaps", caps);
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void m_20258_(CompoundTag tag) {
		CompoundTag caps = tag.m_128469_("ForgeCaps");
		capabilities.forEach((key, p) -> {
			if (p instanceof ICapabilitySerializable s && caps.m_128441_(key.toString()))
				s.deserializeNBT(caps.m_128423_(key.toString()));
		});
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : capabilities.values()) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.isPresent())
				return o;
		}
		return LazyOptional.empty();
	}

	@Override
	public String toString() { return getClass().getSimpleName() + "['" + m_7755_().getString() + "', x=" + x + ", y=" + y + ", z=" + z + "]"; }
}
