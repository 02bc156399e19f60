// Stand-in for Minecraft 1.20.1's SoundType: a block's sound set (volume and pitch).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType(1, 1);
	public static final SoundType f_56743_ = new SoundType(1, 1.5f);
	public static final SoundType f_56725_ = new SoundType(1, 1);
	public static final SoundType f_56730_ = new SoundType(1, 1);
	public static final SoundType f_154663_ = new SoundType(1, 1);

	public final float volume, pitch;

	public SoundType(float volume, float pitch) { this.volume = volume; this.pitch = pitch; }
}
