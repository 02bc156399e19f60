// Stand-in for Minecraft 1.20.1's FluidState: a fluid type and whether it is falling.
package net.minecraft.world.level.material;

public class FluidState {
	private final Fluid type;
	public final boolean falling;

	FluidState(Fluid type, boolean falling) { this.type = type; this.falling = falling; }

	public Fluid m_76152_() { return type; }
	public boolean m_76178_() { return type == Fluids.f_76191_; }
}
