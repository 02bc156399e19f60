// Stand-in for Minecraft 1.20.1's FlowingFluid: a fluid with source states (still and falling).
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
	private final FluidState fallingSource = new FluidState(this, true);

	public FluidState m_76068_(boolean falling) { return falling ? fallingSource : m_76145_(); }
}
