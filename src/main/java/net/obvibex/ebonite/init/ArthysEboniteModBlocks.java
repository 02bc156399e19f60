/*
 * Declares the mod's blocks for deferred registration with Forge. A single register tied to the
 * arthys_ebonite namespace pairs each name with a supplier that builds the block. Each public
 * static handle lets other code reach the finished block later. The suppliers run only once the
 * register, attached to the mod event bus, handles the block registration event, so the handles
 * must not be read before that.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.block.AncientSkullBlock;
import net.obvibex.ebonite.block.CarvedPedestalBlock;
import net.obvibex.ebonite.block.EboniteCrystalBrickSlabsBlock;
import net.obvibex.ebonite.block.EboniteCrystalBrickStairsBlock;
import net.obvibex.ebonite.block.EboniteCrystalBrickWallBlock;
import net.obvibex.ebonite.block.EboniteCrystalBricksBlock;
import net.obvibex.ebonite.block.EboniteFurnaceBlock;
import net.obvibex.ebonite.block.EboniteOreBlock;
import net.obvibex.ebonite.block.EmitterBlock;
import net.obvibex.ebonite.block.GrateBlock;
import net.obvibex.ebonite.block.PhoenixEggBlock;
import net.obvibex.ebonite.block.PolishedEboniteCrystalBlockBlock;
import net.obvibex.ebonite.block.PolishedEbonitePillarsBlock;
import net.obvibex.ebonite.block.PolishedEboniteSlabBlock;
import net.obvibex.ebonite.block.PolishedEboniteStairsBlock;
import net.obvibex.ebonite.block.PolishedEboniteWallBlock;
import net.obvibex.ebonite.block.ProximityIgniterBlock;
import net.obvibex.ebonite.block.PyroliftBlock;
import net.obvibex.ebonite.block.SmallCandleholderBlock;
import net.obvibex.ebonite.block.SoulEmitterBlock;
import net.obvibex.ebonite.block.TallCandleholderBlock;
import net.obvibex.ebonite.block.TatteredBannerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public class ArthysEboniteModBlocks {


    /**
     * Every entry below goes through this one register, so each id becomes arthys_ebonite:<name>.
     * The register does nothing until it is given the mod event bus. Adding the same name twice
     * makes the second register call throw.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "arthys_ebonite");
    /**
     * Field initialisers run in source order, so entries reach the register in the order listed.
     * Calling get() on a handle fails until registration has filled it.
     */
    public static final RegistryObject<Block> EBONITE_CRYSTAL_BRICKS = REGISTRY.register("ebonite_crystal_bricks",
        () -> new EboniteCrystalBricksBlock());
    public static final RegistryObject<Block> EBONITE_CRYSTAL_BRICK_SLABS = REGISTRY.register("ebonite_crystal_brick_slabs",
        () -> new EboniteCrystalBrickSlabsBlock());
    public static final RegistryObject<Block> EBONITE_CRYSTAL_BRICK_STAIRS = REGISTRY.register("ebonite_crystal_brick_stairs",
        () -> new EboniteCrystalBrickStairsBlock());
    public static final RegistryObject<Block> EBONITE_CRYSTAL_BRICK_WALL = REGISTRY.register("ebonite_crystal_brick_wall",
        () -> new EboniteCrystalBrickWallBlock());
    /**
     * Names are resource paths, so they must use only characters that ResourceLocation accepts;
     * for example, pyrolift becomes the registry id arthys_ebonite:pyrolift.
     */
    public static final RegistryObject<Block> PYROLIFT = REGISTRY.register("pyrolift",
        () -> new PyroliftBlock());
    public static final RegistryObject<Block> EMITTER = REGISTRY.register("emitter",
        () -> new EmitterBlock());
    /**
     * Renaming one of these strings changes the block's id, so anything stored under the old name
     * no longer points to this block.
     */
    public static final RegistryObject<Block> SOUL_EMITTER = REGISTRY.register("soul_emitter",
        () -> new SoulEmitterBlock());
    public static final RegistryObject<Block> POLISHED_EBONITE_CRYSTAL_BLOCK = REGISTRY.register("polished_ebonite_crystal_block",
        () -> new PolishedEboniteCrystalBlockBlock());
    public static final RegistryObject<Block> POLISHED_EBONITE_SLAB = REGISTRY.register("polished_ebonite_slab",
        () -> new PolishedEboniteSlabBlock());
    public static final RegistryObject<Block> POLISHED_EBONITE_STAIRS = REGISTRY.register("polished_ebonite_stairs",
        () -> new PolishedEboniteStairsBlock());
    public static final RegistryObject<Block> POLISHED_EBONITE_WALL = REGISTRY.register("polished_ebonite_wall",
        () -> new PolishedEboniteWallBlock());
    public static final RegistryObject<Block> POLISHED_EBONITE_PILLARS = REGISTRY.register("polished_ebonite_pillars",
        () -> new PolishedEbonitePillarsBlock());
    public static final RegistryObject<Block> EBONITE_ORE = REGISTRY.register("ebonite_ore",
        () -> new EboniteOreBlock());
    /**
     * The handle is typed as Block, so code that needs ProximityIgniterBlock's own members must
     * cast the result of get().
     */
    public static final RegistryObject<Block> PROXIMITY_IGNITER = REGISTRY.register("proximity_igniter",
        () -> new ProximityIgniterBlock());
    public static final RegistryObject<Block> EBONITE_FURNACE = REGISTRY.register("ebonite_furnace",
        () -> new EboniteFurnaceBlock());
    public static final RegistryObject<Block> PHOENIX_EGG = REGISTRY.register("phoenix_egg",
        () -> new PhoenixEggBlock());
    public static final RegistryObject<Block> TATTERED_BANNER = REGISTRY.register("tattered_banner",
        () -> new TatteredBannerBlock());
    public static final RegistryObject<Block> CARVED_PEDESTAL = REGISTRY.register("carved_pedestal",
        () -> new CarvedPedestalBlock());
    public static final RegistryObject<Block> ANCIENT_SKULL = REGISTRY.register("ancient_skull",
        () -> new AncientSkullBlock());
    public static final RegistryObject<Block> GRATE = REGISTRY.register("grate",
        () -> new GrateBlock());
    /**
     * To add a block, add another static field like these; a register call made after the
     * registration event has fired throws instead of adding the entry.
     */
    public static final RegistryObject<Block> SMALL_CANDLEHOLDER = REGISTRY.register("small_candleholder",
        () -> new SmallCandleholderBlock());
    public static final RegistryObject<Block> TALL_CANDLEHOLDER = REGISTRY.register("tall_candleholder",
        () -> new TallCandleholderBlock());
}
