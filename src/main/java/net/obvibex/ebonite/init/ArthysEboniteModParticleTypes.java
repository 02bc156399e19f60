/*
 * Registers the lich's green particle type in a deferred particle register.
 */
package net.obvibex.ebonite.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArthysEboniteModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "arthys_ebonite");
	/**
	 * The true argument sets the type's override-limiter flag, letting it be shown even when
	 * particle settings would otherwise cull it; the type carries no extra data.
	 */
	public static final RegistryObject<SimpleParticleType> GREEN_PARTICLE_LICH = REGISTRY.register("green_particle_lich", () -> new SimpleParticleType(true));
}
