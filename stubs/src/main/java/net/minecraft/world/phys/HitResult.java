// Stand-in for Minecraft 1.20.1's HitResult: where a ray hit (nothing reads the location, so it is not kept).
package net.minecraft.world.phys;

public abstract class HitResult {
	protected HitResult(Vec3 location) {}
}
