/*
 * Declares the mod's items as deferred entries in one item DeferredRegister for the arthys_ebonite
 * namespace, and adds client-only item property hooks. Each static field holds a RegistryObject
 * whose supplier builds the item only when Forge fires the item registry event, so item classes
 * and the blocks they wrap are not constructed when this class loads. Block items go through the
 * block helper, which reuses each block's id, while standalone items, armour pieces and spawn eggs
 * pass their own constructors. During client setup, clientLoad resolves the shield and bow through
 * their RegistryObjects and attaches the property functions that item model overrides read.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.item.BlazeBombItem;
import net.obvibex.ebonite.item.DungeonKeyItem;
import net.obvibex.ebonite.item.EboniteArmorItem;
import net.obvibex.ebonite.item.EboniteAxeItem;
import net.obvibex.ebonite.item.EboniteCrystalShardItem;
import net.obvibex.ebonite.item.EboniteHoeItem;
import net.obvibex.ebonite.item.EboniteIngotItem;
import net.obvibex.ebonite.item.EboniteLongswordItem;
import net.obvibex.ebonite.item.EbonitePickaxeItem;
import net.obvibex.ebonite.item.EboniteShieldItem;
import net.obvibex.ebonite.item.EboniteShovelItem;
import net.obvibex.ebonite.item.EboniteSwordItem;
import net.obvibex.ebonite.item.EboniteUpgradeSmithingTemplateItem;
import net.obvibex.ebonite.item.FireFlaskItem;
import net.obvibex.ebonite.item.GildedMusicDiscItem;
import net.obvibex.ebonite.item.NetherJadeAppleItem;
import net.obvibex.ebonite.item.PhoenixBowItem;
import net.obvibex.ebonite.item.PhoenixFeatherItem;
import net.obvibex.ebonite.item.PhoenixItem;
import net.obvibex.ebonite.item.PhoenixSoulGemItem;
import net.obvibex.ebonite.item.PhoenixStaffItem;
import net.obvibex.ebonite.item.PhoenixTearsItem;
import net.obvibex.ebonite.item.PyroliftItemItem;
import net.obvibex.ebonite.item.WandOfResistFlameItem;
import net.obvibex.ebonite.procedures.PhoenixBowPropertyValueProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArthysEboniteModItems {
	/**
	 * Declared first because static initialisers run in textual order and every field below calls
	 * REGISTRY.register while the class initialises; calling get() on any of these RegistryObjects
	 * before the item registry event has fired throws, so other code may only resolve them after
	 * registration.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "arthys_ebonite");
	/**
	 * Ids must be unique within this register; the supplier runs when the registry event fires and
	 * creates the single item instance shared by every stack of that item.
	 */
	public static final RegistryObject<Item> EBONITE_CRYSTAL_SHARD = REGISTRY.register("ebonite_crystal_shard", () -> new EboniteCrystalShardItem());
	/**
	 * Referencing ArthysEboniteModBlocks here runs that class's static initialisation, so its
	 * block entries already exist as RegistryObjects with ids before the block helper reads the
	 * id.
	 */
	public static final RegistryObject<Item> EBONITE_CRYSTAL_BRICKS = block(ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICKS);
	public static final RegistryObject<Item> EBONITE_CRYSTAL_BRICK_SLABS = block(ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICK_SLABS);
	public static final RegistryObject<Item> EBONITE_CRYSTAL_BRICK_STAIRS = block(ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICK_STAIRS);
	public static final RegistryObject<Item> EBONITE_CRYSTAL_BRICK_WALL = block(ArthysEboniteModBlocks.EBONITE_CRYSTAL_BRICK_WALL);
	public static final RegistryObject<Item> EBONITE_PICKAXE = REGISTRY.register("ebonite_pickaxe", () -> new EbonitePickaxeItem());
	public static final RegistryObject<Item> EBONITE_AXE = REGISTRY.register("ebonite_axe", () -> new EboniteAxeItem());
	public static final RegistryObject<Item> EBONITE_SWORD = REGISTRY.register("ebonite_sword", () -> new EboniteSwordItem());
    public static final RegistryObject<Item> EBONITE_SHOVEL = REGISTRY.register("ebonite_shovel", () -> new EboniteShovelItem());
    public static final RegistryObject<Item> EBONITE_HOE = REGISTRY.register("ebonite_hoe", () -> new EboniteHoeItem());
	/**
	 * The four armour pieces are separate nested classes of EboniteArmorItem, each registered
	 * under its own slot-specific id.
	 */
	public static final RegistryObject<Item> EBONITE_ARMOR_HELMET = REGISTRY.register("ebonite_armor_helmet", () -> new EboniteArmorItem.Helmet());
	public static final RegistryObject<Item> EBONITE_ARMOR_CHESTPLATE = REGISTRY.register("ebonite_armor_chestplate", () -> new EboniteArmorItem.Chestplate());
	public static final RegistryObject<Item> EBONITE_ARMOR_LEGGINGS = REGISTRY.register("ebonite_armor_leggings", () -> new EboniteArmorItem.Leggings());
	public static final RegistryObject<Item> EBONITE_ARMOR_BOOTS = REGISTRY.register("ebonite_armor_boots", () -> new EboniteArmorItem.Boots());
	public static final RegistryObject<Item> EBONITE_INGOT = REGISTRY.register("ebonite_ingot", () -> new EboniteIngotItem());
	public static final RegistryObject<Item> EBONITE_UPGRADE_SMITHING_TEMPLATE = REGISTRY.register("ebonite_upgrade_smithing_template", () -> new EboniteUpgradeSmithingTemplateItem());
	public static final RegistryObject<Item> EBONITE_LONGSWORD = REGISTRY.register("ebonite_longsword", () -> new EboniteLongswordItem());
	/**
	 * This block item takes the pyrolift block's id, so the separate item on the next line needs
	 * the distinct id pyrolift_item to avoid clashing with it.
	 */
	public static final RegistryObject<Item> PYROLIFT = block(ArthysEboniteModBlocks.PYROLIFT);
	public static final RegistryObject<Item> PYROLIFT_ITEM = REGISTRY.register("pyrolift_item", () -> new PyroliftItemItem());
	public static final RegistryObject<Item> EMITTER = block(ArthysEboniteModBlocks.EMITTER);
	public static final RegistryObject<Item> SOUL_EMITTER = block(ArthysEboniteModBlocks.SOUL_EMITTER);
	public static final RegistryObject<Item> EBONITE_SHIELD = REGISTRY.register("ebonite_shield", () -> new EboniteShieldItem());
	public static final RegistryObject<Item> POLISHED_EBONITE_CRYSTAL_BLOCK = block(ArthysEboniteModBlocks.POLISHED_EBONITE_CRYSTAL_BLOCK);
	public static final RegistryObject<Item> POLISHED_EBONITE_SLAB = block(ArthysEboniteModBlocks.POLISHED_EBONITE_SLAB);
	public static final RegistryObject<Item> POLISHED_EBONITE_STAIRS = block(ArthysEboniteModBlocks.POLISHED_EBONITE_STAIRS);
	public static final RegistryObject<Item> POLISHED_EBONITE_WALL = block(ArthysEboniteModBlocks.POLISHED_EBONITE_WALL);
	public static final RegistryObject<Item> POLISHED_EBONITE_PILLARS = block(ArthysEboniteModBlocks.POLISHED_EBONITE_PILLARS);
	public static final RegistryObject<Item> EBONITE_ORE = block(ArthysEboniteModBlocks.EBONITE_ORE);
	public static final RegistryObject<Item> PROXIMITY_IGNITER = block(ArthysEboniteModBlocks.PROXIMITY_IGNITER);
	public static final RegistryObject<Item> EBONITE_FURNACE = block(ArthysEboniteModBlocks.EBONITE_FURNACE);
	public static final RegistryObject<Item> WAND_OF_RESIST_FLAME = REGISTRY.register("wand_of_resist_flame", () -> new WandOfResistFlameItem());
	public static final RegistryObject<Item> PHOENIX_BOW = REGISTRY.register("phoenix_bow", () -> new PhoenixBowItem());
	public static final RegistryObject<Item> PHOENIX_CHESTPLATE = REGISTRY.register("phoenix_chestplate", () -> new PhoenixItem.Chestplate());
	public static final RegistryObject<Item> PHOENIX_FEATHER = REGISTRY.register("phoenix_feather", () -> new PhoenixFeatherItem());
	public static final RegistryObject<Item> PHOENIX_TEARS = REGISTRY.register("phoenix_tears", () -> new PhoenixTearsItem());
	public static final RegistryObject<Item> PHOENIX_EGG = block(ArthysEboniteModBlocks.PHOENIX_EGG);
	public static final RegistryObject<Item> TATTERED_BANNER = block(ArthysEboniteModBlocks.TATTERED_BANNER);
	public static final RegistryObject<Item> BLAZE_BOMB = REGISTRY.register("blaze_bomb", () -> new BlazeBombItem());
	public static final RegistryObject<Item> FIRE_FLASK = REGISTRY.register("fire_flask", () -> new FireFlaskItem());
	/**
	 * Spawn eggs take the entity RegistryObject rather than a resolved EntityType, which keeps the
	 * entity lookup deferred; the two int arguments are the egg's primary and secondary colours.
	 */
	public static final RegistryObject<Item> BABY_PHOENIX_SPAWN_EGG = REGISTRY.register("baby_phoenix_spawn_egg", () -> new ForgeSpawnEggItem(ArthysEboniteModEntities.BABY_PHOENIX, -9229011, -1013450, new Item.Properties()));
	public static final RegistryObject<Item> PHOENIX_STAFF = REGISTRY.register("phoenix_staff", () -> new PhoenixStaffItem());
	public static final RegistryObject<Item> PHOENIX_SOUL_GEM = REGISTRY.register("phoenix_soul_gem", () -> new PhoenixSoulGemItem());
	public static final RegistryObject<Item> NETHER_LICH_SPAWN_EGG = REGISTRY.register("nether_lich_spawn_egg", () -> new ForgeSpawnEggItem(ArthysEboniteModEntities.NETHER_LICH, -11324892, -2143938, new Item.Properties()));
	public static final RegistryObject<Item> SOULWROUGHT_CONSTRUCT_SPAWN_EGG = REGISTRY.register("soulwrought_construct_spawn_egg", () -> new ForgeSpawnEggItem(ArthysEboniteModEntities.SOULWROUGHT_CONSTRUCT, -11584195, -9638261, new Item.Properties()));
	public static final RegistryObject<Item> NETHER_JADE_APPLE = REGISTRY.register("nether_jade_apple", () -> new NetherJadeAppleItem());
	public static final RegistryObject<Item> CARVED_PEDESTAL = block(ArthysEboniteModBlocks.CARVED_PEDESTAL);
	public static final RegistryObject<Item> ANCIENT_SKULL = block(ArthysEboniteModBlocks.ANCIENT_SKULL);
	public static final RegistryObject<Item> GRATE = block(ArthysEboniteModBlocks.GRATE);
	public static final RegistryObject<Item> SMALL_CANDLEHOLDER = block(ArthysEboniteModBlocks.SMALL_CANDLEHOLDER);
	public static final RegistryObject<Item> TALL_CANDLEHOLDER = block(ArthysEboniteModBlocks.TALL_CANDLEHOLDER);
	public static final RegistryObject<Item> DUNGEON_KEY = REGISTRY.register("dungeon_key", () -> new DungeonKeyItem());
	public static final RegistryObject<Item> GILDED_MUSIC_DISC = REGISTRY.register("gilded_music_disc", () -> new GildedMusicDiscItem());

	// Registers a plain block item under the block's own registry path
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The id is read eagerly from block.getId(), which is known once the block was handed to
		// its own DeferredRegister, but block.get() runs only inside the supplier; Forge registers
		// blocks before items, so the block object exists by then. Every block item made here gets
		// default Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Per the class annotation this runs on the mod bus and only on the physical client.
	 * enqueueWork moves the body onto the main thread, since setup events can run in parallel with
	 * other mods and ItemProperties.register writes into shared static state.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			// Gives the shield the blocking property by reusing the property function that
			// ItemProperties.m_117829_ returns for Items.f_42740_ under the same blocking key, so
			// both items switch model on the same condition.
			ItemProperties.register(EBONITE_SHIELD.get(), new ResourceLocation("blocking"), ItemProperties.m_117829_(Items.f_42740_, new ResourceLocation("blocking")));
			// The bow's pull value is namespaced to this mod; the lambda ignores the stack, the
			// level and the final int argument and derives the value only from the entity that
			// holds or shows the item.
			ItemProperties.register(PHOENIX_BOW.get(), new ResourceLocation("arthys_ebonite:phoenix_bow_pull"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				// The procedure's result is narrowed to float because an item property function
				// must return a float.
				return (float) PhoenixBowPropertyValueProviderProcedure.execute(entity);
			});
		});
	}
}
