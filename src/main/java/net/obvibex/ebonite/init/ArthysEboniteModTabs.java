/*
 * Registers one creative-mode tab under the arthys_ebonite namespace and fills it with the mod's
 * items and block items in a fixed order. REGISTRY collects the entry and INFERNO holds a lazy
 * handle. The handle's supplier builds the tab only when the deferred register fires, so REGISTRY
 * has to be registered with the loader before the tab exists. The entries lambda reads the item
 * and block handles, so those must already be registered when it runs.
 */
package net.obvibex.ebonite.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ArthysEboniteModTabs {

    /**
     * The namespace string prefixes every entry id, so the tab registered below gets the id
     * arthys_ebonite:inferno.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "arthys_ebonite");
    /**
     * The builder chain is lazy. The icon supplier creates a fresh helmet stack only when it is
     * asked for one. The entries lambda runs whenever the tab's contents are generated, so its
     * .get() calls happen after registration and not at class load. The parameters argument is
     * never read, so the list is identical in every context.
     */
    public static final RegistryObject<CreativeModeTab> INFERNO = REGISTRY.register("inferno", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.arthys_ebonite.inferno")).m_257737_(() -> new ItemStack(ArthysEboniteModItems.EBONITE_ARMOR_HELMET.get())).m_257501_((parameters, tabData) -> {
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_CRYSTAL_SHARD.get());
        // Blocks are added through the item that m_5456_ returns for them, because the entries
        // lambda takes items. The order of these calls is the order the entries are listed in the
        // tab.
        tabData.m_246326_(ArthysEboniteModBlocks.EBONITE_ORE.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.POLISHED_EBONITE_CRYSTAL_BLOCK.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_UPGRADE_SMITHING_TEMPLATE.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_INGOT.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_SWORD.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_AXE.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_PICKAXE.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_SHOVEL.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_HOE.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_SHIELD.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_LONGSWORD.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_ARMOR_HELMET.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_ARMOR_CHESTPLATE.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_ARMOR_LEGGINGS.get());
        tabData.m_246326_(ArthysEboniteModItems.EBONITE_ARMOR_BOOTS.get());
        tabData.m_246326_(ArthysEboniteModBlocks.PHOENIX_EGG.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModItems.NETHER_JADE_APPLE.get());
        tabData.m_246326_(ArthysEboniteModItems.FIRE_FLASK.get());
        tabData.m_246326_(ArthysEboniteModItems.PHOENIX_TEARS.get());
        tabData.m_246326_(ArthysEboniteModItems.BLAZE_BOMB.get());
        tabData.m_246326_(ArthysEboniteModItems.PHOENIX_STAFF.get());
        tabData.m_246326_(ArthysEboniteModItems.BABY_PHOENIX_SPAWN_EGG.get());
        tabData.m_246326_(ArthysEboniteModItems.PHOENIX_SOUL_GEM.get());
        tabData.m_246326_(ArthysEboniteModItems.PHOENIX_FEATHER.get());
        tabData.m_246326_(ArthysEboniteModItems.PHOENIX_BOW.get());
        tabData.m_246326_(ArthysEboniteModItems.PHOENIX_CHESTPLATE.get());
        tabData.m_246326_(ArthysEboniteModBlocks.TATTERED_BANNER.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.PROXIMITY_IGNITER.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.EBONITE_FURNACE.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.EMITTER.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.SOUL_EMITTER.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModItems.PYROLIFT_ITEM.get());
        tabData.m_246326_(ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICKS.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICK_STAIRS.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICK_SLABS.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICK_WALL.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.POLISHED_EBONITE_PILLARS.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.SMALL_CANDLEHOLDER.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.TALL_CANDLEHOLDER.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.GRATE.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModBlocks.CARVED_PEDESTAL.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModItems.DUNGEON_KEY.get());
        tabData.m_246326_(ArthysEboniteModItems.GILDED_MUSIC_DISC.get());
        tabData.m_246326_(ArthysEboniteModBlocks.ANCIENT_SKULL.get().m_5456_());
        tabData.m_246326_(ArthysEboniteModItems.NETHER_LICH_SPAWN_EGG.get());
        tabData.m_246326_(ArthysEboniteModItems.SOULWROUGHT_CONSTRUCT_SPAWN_EGG.get());
    }).m_257652_());
}
