/*
 * Registers two sound events, each built from a location equal to its own registry id, so the name
 * that sounds.json is keyed by and the registered name match.
 */
package net.obvibex.ebonite.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArthysEboniteModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "arthys_ebonite");
	/**
	 * The namespace and path passed to m_262824_ repeat the register id; changing one without the
	 * other would split the two names.
	 */
	public static final RegistryObject<SoundEvent> SQUEAK = REGISTRY.register("squeak", () -> SoundEvent.m_262824_(new ResourceLocation("arthys_ebonite", "squeak")));
	public static final RegistryObject<SoundEvent> NETHER_LICH_BOSS_MUSIC = REGISTRY.register("nether_lich_boss_music", () -> SoundEvent.m_262824_(new ResourceLocation("arthys_ebonite", "nether_lich_boss_music")));
}
