/*
 * Tests the mod's mobs, projectiles and green lich particle on the shared host. Spawn eggs place
 * mobs on a floor, and the output of each entity renderer is compared with the cubes drawn by the
 * registered model layers. Projectiles and the vengeful soul are ticked through their lifetimes
 * while sounds, explosions and particles are recorded. render keys each recorded render type by
 * its name plus texture file and asserts that the texture ships with the mod. Each test works at
 * its own x from 1200 upward so that floors do not overlap.
 */
package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDefinition;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.obvibex.ebonite.client.model.*;
import net.obvibex.ebonite.client.particle.GreenParticleLichParticle;
import net.obvibex.ebonite.entity.*;
import net.obvibex.ebonite.init.*;
import org.junit.jupiter.api.Test;

class MobsTest extends GameTestBase {
	static final Minecraft mc = Minecraft.m_91087_();
	/**
	 * Name prefix of the no-cull cutout render type, with the trailing space included to match the
	 * keys render builds.
	 */
	static final String NC = "entity_cutout_no_cull ";
	/**
	 * Kept for the whole test, so its recorded yTurns accumulate across renders; the baby phoenix
	 * test reads them by index.
	 */
	final PoseStack pose = new PoseStack();

	<T extends Entity> T spawn(Item egg, Class<T> type, int x) {
		BlockPos floor = new BlockPos(x, 63, 0);
		level.m_46597_(floor, Blocks.f_50069_.m_49966_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg));
		// Uses the egg on the top face of the floor block. The mob must then stand at the centre
		// of the block above it, for example (1200.5, 64, 0.5).
		egg.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, floor, false)));
		// Takes the first entity of the class, so a second mob of that class would be ignored.
		T mob = type.cast(level.entities.stream().filter(type::isInstance).findFirst().orElseThrow());
		assertEquals(new Vec3(x + 0.5, 64, 0.5).toString(), mob.m_20182_().toString());
		return mob;
	}

	Map<String, Set<CubeDefinition>> render(Entity e) {
		MultiBufferSource.Recording rec = new MultiBufferSource.Recording();
		mc.m_91290_().m_114382_(e).m_7392_(e, 0, 0, pose, rec, 0);
		Map<String, Set<CubeDefinition>> drawn = new HashMap<>();
		// Texture paths lose their first 18 characters, leaving file names such as
		// "baby_phoenix.png".
		rec.drawn.forEach((type, cubes) -> drawn.put(type.name + " " + shipped(type.texture).m_135815_().substring(18), new HashSet<>(cubes)));
		return drawn;
	}

	static Set<CubeDefinition> model(ModelLayerLocation layer) {
		MultiBufferSource.Recording rec = new MultiBufferSource.Recording();
		// Renders a bare model layer into the buffer stored under a null type, giving the
		// reference cube set that render results are compared with.
		mc.m_167973_().m_171103_(layer).m_104306_(new PoseStack(), rec.m_6299_(null), 0, 0, 1, 1, 1, 1);
		return new HashSet<>(rec.drawn.get(null));
	}

	@Test
	void babyPhoenixRendersByGroundAndHealthAndDropsANamedSoulGem() {
		BabyPhoenixEntity phoenix = spawn(ArthysEboniteModItems.BABY_PHOENIX_SPAWN_EGG.get(), BabyPhoenixEntity.class, 1200);
		host.server.tickServer();
		Set<CubeDefinition> ground = model(Modelbaby_phoenix_ground.LAYER_LOCATION), flying = model(Modelbaby_phoenix_flying.LAYER_LOCATION);
		// On the ground, both the empty.png and baby_phoenix.png passes use the ground model.
		// Lifted to y=70, the main texture switches to the flying model.
		assertEquals(Map.of(NC + "empty.png", ground, NC + "baby_phoenix.png", ground), render(phoenix));
		phoenix.m_6034_(1200.5, 70, 0.5);
		host.server.tickServer();
		assertEquals(Map.of(NC + "empty.png", ground, NC + "baby_phoenix.png", flying), render(phoenix));
		// After 10 damage, the next render turns the second pose entry by 180 but not the third.
		phoenix.m_6469_(level.m_269111_().m_269264_(), 10);
		render(phoenix);
		assertEquals(180f, pose.yTurns.get(1));
		assertNotEquals(180f, pose.yTurns.get(2));

		// Once m_21828_ links it to the player and 20 more damage lands, it drops a soul gem at
		// its position. The gem is named after the entity, and its tag holds that name and the
		// test player's name as owner.
		phoenix.m_21828_(player);
		phoenix.m_6469_(level.m_269111_().m_269264_(), 20);
		ItemEntity gem = (ItemEntity) level.entities.stream().filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
		assertEquals(phoenix.m_20182_().toString(), gem.m_20182_().toString());
		ItemStack stack = gem.m_32055_();
		assertSame(ArthysEboniteModItems.PHOENIX_SOUL_GEM.get(), stack.m_41720_());
		assertEquals("entity.arthys_ebonite.baby_phoenix", stack.m_41786_().getString());
		assertEquals("entity.arthys_ebonite.baby_phoenix", stack.m_41783_().m_128461_("EntityDisplayName"));
		assertEquals("Tester", stack.m_41783_().m_128461_("EntityOwnerName"));
	}

	@Test
	void netherLichWardsWhenHurtAndRendersByModeAndWarding() {
		NetherLichEntity lich = spawn(ArthysEboniteModItems.NETHER_LICH_SPAWN_EGG.get(), NetherLichEntity.class, 1210);
		assertEquals(0, lich.m_20088_().m_135370_(NetherLichEntity.DATA_Mode));
		Set<CubeDefinition> plain = model(Modellich.LAYER_LOCATION), summoning = model(Modellich_summoning.LAYER_LOCATION);
		assertEquals(Map.of(NC + "empty.png", plain, NC + "nether_lich.png", plain), render(lich));
		MobEffect warding = ArthysEboniteModMobEffects.WARDING.get();
		// Hits of 1 are applied until warding appears, which then lasts 30 ticks. After one tick
		// and 40 more hits it reads 29, so hits taken while warded do not renew it.
		for (int i = 0; i < 100 && !lich.m_21023_(warding); i++)
			lich.m_6469_(level.m_269111_().m_269264_(), 1);
		assertEquals(30, lich.m_21124_(warding).m_19557_());
		host.server.tickServer();
		for (int i = 0; i < 40; i++)
			lich.m_6469_(level.m_269111_().m_269264_(), 1);
		assertEquals(29, lich.m_21124_(warding).m_19557_());
		// Mode 1 swaps in the summoning model and the warding texture for the main pass.
		lich.m_20088_().m_135381_(NetherLichEntity.DATA_Mode, 1);
		assertEquals(Map.of(NC + "empty.png", plain, NC + "nether_lich_warding.png", summoning), render(lich));
	}

	@Test
	void soulwroughtConstructSpawnsAndRendersItsModel() {
		SoulwroughtConstructEntity construct = spawn(ArthysEboniteModItems.SOULWROUGHT_CONSTRUCT_SPAWN_EGG.get(), SoulwroughtConstructEntity.class, 1220);
		assertEquals(Map.of(NC + "soulwrought.png", model(Modelsoulwrought.LAYER_LOCATION)), render(construct));
	}

	@Test
	void phoenixBowPullsAndShootsAnArrowThatFliesWithoutGravityFor30Ticks() {
		level.m_46597_(new BlockPos(1230, 63, 0), Blocks.f_50069_.m_49966_());
		player.m_6034_(1230.5, 64, 0.5);
		ItemStack bow = new ItemStack(ArthysEboniteModItems.PHOENIX_BOW.get());
		player.m_21008_(InteractionHand.MAIN_HAND, bow);
		bow.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		for (int i = 0; i < 10; i++)
			host.server.tickServer();
		// Ten ticks of pulling store 10 in BowPull, and the pull property reads 0.5 at that point.
		assertEquals(10, player.getPersistentData().m_128459_("BowPull"));
		assertEquals(0.5f, ItemProperties.m_117829_(bow.m_41720_(), new ResourceLocation("arthys_ebonite:phoenix_bow_pull")).m_141951_(bow, mc.f_91073_, player, 0));
		player.m_21253_();
		assertEquals(0, player.getPersistentData().m_128459_("BowPull"));
		PhoenixArrowEntity arrow = (PhoenixArrowEntity) level.entities.stream().filter(PhoenixArrowEntity.class::isInstance).findFirst().orElseThrow();
		assertSame(player, arrow.m_19749_());
		for (int i = 0; i < 29; i++)
			host.server.tickServer();
		// For 29 ticks the arrow stays, falls no faster than -0.06 per tick and is past z=70. It
		// leaves four particles of the listed types per tick, 116 in all, and is gone on tick 30.
		assertTrue(level.entities.contains(arrow) && arrow.m_20184_().f_82480_ > -0.06 && arrow.m_20189_() > 70);
		assertEquals(29 * 4, level.particles.stream().filter(p -> List.of(ParticleTypes.f_123762_, ParticleTypes.f_123744_, ParticleTypes.f_175834_, ParticleTypes.f_123755_).contains(p.type())).count());
		host.server.tickServer();
		assertFalse(level.entities.contains(arrow));
		assertEquals(Map.of("entity_cutout phoenix_arrow.png", Set.of()), render(arrow));
	}

	@Test
	void blazeBombIsThrownAndOnHittingABlockExplodesHarmlesslyAndSetsFires() {
		// A 9 by 9 floor starts at y=62 and rises to y=64 on the x<0 side, giving the bomb ground
		// below the player and raised blocks for the check further down.
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				for (int y = 62; y <= (x < 0 ? 64 : 63); y++)
					level.m_46597_(new BlockPos(1240 + x, y, z), Blocks.f_50069_.m_49966_());
		player.m_6034_(1240.5, 64, 0.5);
		player.m_146926_(90);
		Item bomb = ArthysEboniteModItems.BLAZE_BOMB.get();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(bomb, 2));
		// With f_35937_ set, use returns a stack still holding 2 and the spawned entity is
		// discarded. With it cleared, use leaves 1 and the newest entity is a
		// BlazeBombProjectileEntity.
		player.m_150110_().f_35937_ = true;
		assertEquals(2, bomb.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19095_().m_41613_());
		level.entities.get(level.entities.size() - 1).m_146870_();
		player.m_150110_().f_35937_ = false;
		assertEquals(1, bomb.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19095_().m_41613_());
		assertInstanceOf(BlazeBombProjectileEntity.class, level.entities.get(level.entities.size() - 1));
		for (int i = 0; i < 5; i++)
			host.server.tickServer();
		assertTrue(level.entities.stream().noneMatch(BlazeBombProjectileEntity.class::isInstance));
		assertEquals(List.of("entity.generic.explode"), level.sounds.stream().map(r -> r.sound().m_11660_().m_135815_()).toList());
		// Exactly one explosion is expected, at (1240, 63, 0) with radius 0.0 and TNT interaction,
		// alongside a single explode sound.
		assertEquals(List.of("1240.0 63.0 0.0 0.0 TNT"), level.explosions.stream().map(e -> e.x + " " + e.y + " " + e.z + " " + e.radius + " " + e.interaction).toList());
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123762_) && level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123756_ && p.count() == 8));
		// fires only where the floor is not air, and the stone at the spot is kept
		int fires = 0;
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				for (int y = 62; y <= 66; y++) {
					boolean fire = level.m_8055_(new BlockPos(1240 + x, y, z)).m_60713_(Blocks.f_50083_);
					assertTrue(!fire || !level.m_8055_(new BlockPos(1240 + x, y - 1, z)).m_60795_());
					assertTrue(y != 64 || x >= 0 || level.m_8055_(new BlockPos(1240 + x, y, z)).m_60713_(Blocks.f_50069_));
					fires += fire ? 1 : 0;
				}
		assertTrue(fires > 3);
	}

	@Test
	void vengefulSoulFliesWithoutGravityGainingBitingPowerThenFadesAfter100Ticks() {
		VengefulSoulEntity soul = ArthysEboniteModEntities.VENGEFUL_SOUL.get().m_20615_(level);
		soul.m_6034_(1250.5, 100, 0.5);
		level.m_7967_(soul);
		for (int i = 0; i < 99; i++)
			host.server.tickServer();
		// For 99 ticks the soul stays, falls slower than -0.06 per tick and is silent. It reaches
		// bitingpower 60 and leaves four particles per tick.
		assertTrue(level.entities.contains(soul) && soul.m_20184_().f_82480_ > -0.06 && level.sounds.isEmpty());
		assertEquals(60, soul.getPersistentData().m_128459_("bitingpower"));
		assertEquals(99 * 4, level.particles.size());
		// On tick 100 it is removed, with one sound and a final burst record of count 12.
		host.server.tickServer();
		assertFalse(level.entities.contains(soul));
		assertEquals("entity.horse.breathe", level.sounds.get(0).sound().m_11660_().m_135815_());
		assertEquals(12, level.particles.get(level.particles.size() - 1).count());
		assertEquals(Map.of("entity_cutout vengeful_soul.png", Set.of()), render(soul));
	}

	@Test
	void greenLichParticleTakesItsSpriteFromItsDescription() throws Exception {
		ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) mc.f_91061_.f_107293_.get(new ResourceLocation("arthys_ebonite:green_particle_lich"));
		GreenParticleLichParticle particle = assertInstanceOf(GreenParticleLichParticle.class, provider.m_6966_(ArthysEboniteModParticleTypes.GREEN_PARTICLE_LICH.get(), mc.f_91073_, 0, 0, 0, 0, 0, 0));
		// The private sprite field is read by reflection to confirm that the particle took the
		// green_particle_lich atlas entry.
		Field sprite = TextureSheetParticle.class.getDeclaredField("f_108321_");
		sprite.setAccessible(true);
		assertEquals(new ResourceLocation("arthys_ebonite:green_particle_lich"), ((TextureAtlasSprite) sprite.get(particle)).name);
		shipped(new ResourceLocation("arthys_ebonite:textures/particle/green_particle_lich.png"));
	}
}
