/*
 * On the client, binds the green lich particle type to its provider once the particle-provider
 * event fires on the mod bus.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.client.particle.GreenParticleLichParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArthysEboniteModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands GreenParticleLichParticle::provider the sprite set loaded for
		// this type; get() is valid here because particle types are registered before this event.
		event.registerSpriteSet(ArthysEboniteModParticleTypes.GREEN_PARTICLE_LICH.get(), GreenParticleLichParticle::provider);
	}
}
