/*
 * Client-only particle with a nested provider. For each spawn the provider builds a new particle
 * at the given position and speed. All particles from one provider share its sprite set.
 */
package net.obvibex.ebonite.client.particle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

@OnlyIn(Dist.CLIENT)
public class GreenParticleLichParticle extends TextureSheetParticle {
	public static GreenParticleLichParticleProvider provider(SpriteSet spriteSet) {
		return new GreenParticleLichParticleProvider(spriteSet);
	}

	public static class GreenParticleLichParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GreenParticleLichParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GreenParticleLichParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected GreenParticleLichParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		// The super call takes only the position, so the speed arguments are applied by the three
		// assignments below rather than by the parent constructor.
		super(world, x, y, z);
		this.m_107250_(0.2f, 0.2f);
		// 20 is set directly here, so every particle of this type gets the same value regardless
		// of the spawn arguments.
		this.f_107225_ = 20;
		this.f_107226_ = 0f;
		this.f_107219_ = true;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		// The sprite set is applied last, after every other field is set.
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
