// Stand-in for Minecraft 1.20.1's ParticleEngine: particle providers and sprite sets by particle type id, the sprites named by the type's description (assets/<ns>/particles/<path>.json).
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
		// This stub reads the description from the classpath when the type is registered and keeps
		// an empty sprite set if there is none. The real engine loads it during resource reload
		// and fails on a missing texture list.
		URL description = Thread.currentThread().getContextClassLoader().getResource("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json");
		if (description != null) {
			try (Reader r = new InputStreamReader(description.openStream(), StandardCharsets.UTF_8)) {
				List<TextureAtlasSprite> textures = new ArrayList<>();
				for (JsonElement texture : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("textures"))
					textures.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
				sprites.m_107415_(textures);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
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
