// Stand-in for Minecraft 1.20.1's ParticleEngine: particle providers and sprite sets by particle type id.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	public final Map<ResourceLocation, ParticleProvider<?>> f_107293_ = new HashMap<>();
	public final Map<ResourceLocation, MutableSpriteSet> f_107295_ = new HashMap<>();

	public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		MutableSpriteSet sprites = new MutableSpriteSet();
		sprites.m_107415_(List.of(new TextureAtlasSprite(id)));
		f_107295_.put(id, sprites);
		f_107293_.put(id, registration.m_107419_(sprites));
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	public static class MutableSpriteSet implements SpriteSet {
		private List<TextureAtlasSprite> f_107406_ = new ArrayList<>();

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) { return f_107406_.get(random.m_188503_(f_107406_.size())); }

		public void m_107415_(List<TextureAtlasSprite> sprites) { this.f_107406_ = List.copyOf(sprites); }
	}
}
