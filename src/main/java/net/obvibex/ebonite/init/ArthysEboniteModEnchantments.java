/*
 * Declares the mod's five enchantments in the same deferred way as its blocks. A register in the
 * arthys_ebonite namespace pairs each name with a supplier, and nothing is built until Forge's
 * enchantment registration event runs.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.enchantment.BurstfireEnchantment;
import net.obvibex.ebonite.enchantment.FireboltEnchantment;
import net.obvibex.ebonite.enchantment.InfrangibilityEnchantment;
import net.obvibex.ebonite.enchantment.PyrocastEnchantment;
import net.obvibex.ebonite.enchantment.ShieldbearerEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class ArthysEboniteModEnchantments {


    /**
     * This register is separate from the block register, so it needs its own hookup to the mod
     * event bus. Its names may match block names, because ids only have to be unique within one
     * registry.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "arthys_ebonite");
    public static final RegistryObject<Enchantment> FIREBOLT = REGISTRY.register("firebolt",
        () -> new FireboltEnchantment());
    public static final RegistryObject<Enchantment> PYROCAST = REGISTRY.register("pyrocast",
        () -> new PyrocastEnchantment());
    public static final RegistryObject<Enchantment> SHIELDBEARER = REGISTRY.register("shieldbearer",
        () -> new ShieldbearerEnchantment());
    public static final RegistryObject<Enchantment> INFRANGIBILITY = REGISTRY.register("infrangibility",
        () -> new InfrangibilityEnchantment());
    public static final RegistryObject<Enchantment> BURSTFIRE = REGISTRY.register("burstfire",
        () -> new BurstfireEnchantment());
}
