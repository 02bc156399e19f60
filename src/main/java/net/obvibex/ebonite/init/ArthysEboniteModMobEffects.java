/*
 * Registers the mod's two custom mob effects, burning and warding, as deferred entries whose
 * effect objects are constructed when the mob effect registry event fires.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.potion.BurningMobEffect;
import net.obvibex.ebonite.potion.WardingMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArthysEboniteModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "arthys_ebonite");
	public static final RegistryObject<MobEffect> BURNING = REGISTRY.register("burning", () -> new BurningMobEffect());
	public static final RegistryObject<MobEffect> WARDING = REGISTRY.register("warding", () -> new WardingMobEffect());
}
