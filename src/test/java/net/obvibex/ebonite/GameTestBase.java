package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ExampleHost;
import org.junit.jupiter.api.BeforeEach;

// The mod as the example host loaded it, and a fresh player in its level for each test
abstract class GameTestBase {
	/**
	 * Started once and shared by every test. Blocks placed by one test stay for the next, so each
	 * test builds at its own x.
	 */
	static final ExampleHost host = ExampleHost.start();
	final ServerLevel level = host.level;
	ServerPlayer player;

	@BeforeEach
	void freshPlayer() {
		// Removes every entity except the host player, then clears the recorded sounds, particles,
		// explosions and commands.
		level.entities.stream().filter(e -> e != host.player).forEach(Entity::m_146870_);
		level.sounds.clear();
		level.particles.clear();
		level.explosions.clear();
		host.server.commands.clear();
		player = new ServerPlayer(host.server, level, "Tester");
		player.m_6034_(0.5, 64, 0.5);
		level.m_7967_(player);
	}

	// A texture the game draws: its file ships with the mod
	static ResourceLocation shipped(ResourceLocation texture) {
		// Looks for assets/<namespace>/<path> on the test classpath.
		assertNotNull(GameTestBase.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture + " has no file");
		return texture;
	}
}
