/*
 * Checks registrations as seen through the client and server hosts: the Inferno creative tab's
 * entries, icon and title, and item tooltips. It also covers the shield's blocking property, the
 * mod's model layers, entity renderers, key mapping and particle provider, game rule defaults and
 * the disc's sound. Assertions compare exact lists or sets, so adding, removing or reordering a
 * registration makes them fail.
 */
package net.obvibex.ebonite;

import static net.obvibex.ebonite.init.ArthysEboniteModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obvibex.ebonite.client.model.*;
import net.obvibex.ebonite.client.particle.GreenParticleLichParticle;
import net.obvibex.ebonite.client.renderer.*;
import net.obvibex.ebonite.init.*;
import org.junit.jupiter.api.Test;

class InfernoTabAndClientTest extends GameTestBase {
	final Minecraft mc = Minecraft.m_91087_();

	@Test
	void infernoTabListsItsEntriesInOrderUnderTheHelmetIcon() {
		CreativeModeTab tab = ArthysEboniteModTabs.INFERNO.get();
		tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
		// Entries are joined by spaces as registry paths in display order, so the order matters as
		// much as the contents.
		assertEquals("ebonite_crystal_shard ebonite_ore polished_ebonite_crystal_block ebonite_upgrade_smithing_template ebonite_ingot ebonite_sword ebonite_axe"
				+ " ebonite_pickaxe ebonite_shovel ebonite_hoe ebonite_shield ebonite_longsword ebonite_armor_helmet ebonite_armor_chestplate ebonite_armor_leggings"
				+ " ebonite_armor_boots phoenix_egg nether_jade_apple fire_flask phoenix_tears blaze_bomb phoenix_staff baby_phoenix_spawn_egg phoenix_soul_gem"
				+ " phoenix_feather phoenix_bow phoenix_chestplate tattered_banner proximity_igniter ebonite_furnace emitter soul_emitter pyrolift_item"
				+ " ebonite_crystal_bricks ebonite_crystal_brick_stairs ebonite_crystal_brick_slabs ebonite_crystal_brick_wall polished_ebonite_pillars"
				+ " small_candleholder tall_candleholder grate carved_pedestal dungeon_key gilded_music_disc ancient_skull nether_lich_spawn_egg"
				+ " soulwrought_construct_spawn_egg", tab.m_261235_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).collect(Collectors.joining(" ")));
		assertSame(EBONITE_ARMOR_HELMET.get(), tab.m_40787_().m_41720_());
		assertEquals("item_group.arthys_ebonite.inferno", tab.m_40786_().getString());
	}

	@Test
	void toolsFoodAndBlocksAddTheirTooltipLinesUnderTheName() {
		// Each value is "<tooltip line count> <text some line contains>". For example, "7 +12.5%"
		// means the axe's tooltip has seven lines and one of them contains +12.5%. Both
		// PYROLIFT_ITEM and PYROLIFT are checked.
		Map<RegistryObject<Item>, String> lines = Map.ofEntries(Map.entry(EBONITE_SWORD, "7 +10%"), Map.entry(EBONITE_AXE, "7 +12.5%"), Map.entry(EBONITE_HOE, "7 +5%"),
				Map.entry(EBONITE_SHOVEL, "8 +5%"), Map.entry(EBONITE_PICKAXE, "9 Auto-smelts"), Map.entry(EBONITE_LONGSWORD, "12 firebolt"),
				Map.entry(NETHER_JADE_APPLE, "3 Warding"), Map.entry(PYROLIFT_ITEM, "7 Catapults"), Map.entry(PYROLIFT, "6 Catapults"), Map.entry(EBONITE_ORE, "3 alight"),
				Map.entry(POLISHED_EBONITE_STAIRS, "3 fire particles"), Map.entry(EBONITE_CRYSTAL_BRICK_STAIRS, "3 fire particles"), Map.entry(PROXIMITY_IGNITER, "5 undead"));
		for (var e : lines.entrySet()) {
			ItemStack stack = new ItemStack(e.getKey().get());
			List<String> tip = stack.m_41651_(host.clientPlayer, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
			// A split limit of 2 keeps the spaces inside the text part, as in "3 fire particles".
			String[] want = e.getValue().split(" ", 2);
			// The first tooltip line must be the item's name.
			assertEquals(stack.m_41786_().getString(), tip.get(0));
			assertEquals(Integer.parseInt(want[0]), tip.size(), tip.get(0));
			assertTrue(tip.stream().anyMatch(l -> l.contains(want[1])), tip.get(0));
		}
	}

	@Test
	void clientSetupRegistersShieldPropertyModelLayersRenderersKeyAndParticle() {
		ItemStack shield = new ItemStack(EBONITE_SHIELD.get());
		var blocking = ItemProperties.m_117829_(shield.m_41720_(), new ResourceLocation("blocking"));
		player.m_21008_(InteractionHand.MAIN_HAND, shield);
		// The blocking property reads 0 before the shield is used and 1 once using it raises the
		// shield.
		assertEquals(0f, blocking.m_141951_(shield, mc.f_91073_, player, 0));
		shield.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(1f, blocking.m_141951_(shield, mc.f_91073_, player, 0));
		assertEquals(Set.of(Modelvengeful_soul.LAYER_LOCATION, Modelexiled_piglin_warrior.LAYER_LOCATION, Modellich.LAYER_LOCATION, Modelphoenix_arrow.LAYER_LOCATION,
				Modelbaby_phoenix_ground.LAYER_LOCATION, Modelbaby_phoenix_flying.LAYER_LOCATION, Modelsoulwrought.LAYER_LOCATION, Modellich_summoning.LAYER_LOCATION,
				Modelphoenix_wings.LAYER_LOCATION), mc.m_167973_().roots.keySet().stream().filter(l -> l.toString().startsWith("arthys_ebonite:")).collect(Collectors.toSet()));
		Map<RegistryObject<? extends EntityType<?>>, Class<?>> renderers = Map.of(ArthysEboniteModEntities.PHOENIX_ARROW, PhoenixArrowRenderer.class,
				ArthysEboniteModEntities.BLAZE_BOMB_PROJECTILE, ThrownItemRenderer.class, ArthysEboniteModEntities.BABY_PHOENIX, BabyPhoenixRenderer.class,
				ArthysEboniteModEntities.NETHER_LICH, NetherLichRenderer.class, ArthysEboniteModEntities.SOULWROUGHT_CONSTRUCT, SoulwroughtConstructRenderer.class,
				ArthysEboniteModEntities.VENGEFUL_SOUL, VengefulSoulRenderer.class);
		// Each entity type is instantiated in the client level only to look up the class of its
		// renderer.
		renderers.forEach((type, renderer) -> assertInstanceOf(renderer, mc.m_91290_().m_114382_(type.get().m_20615_(mc.f_91073_))));
		// PHOENIX_FLIGHT must be the only key mapping the host saw registered.
		assertEquals(List.of(ArthysEboniteModKeyMappings.PHOENIX_FLIGHT), host.keyMappings);
		var provider = mc.f_91061_.f_107293_.get(new ResourceLocation("arthys_ebonite:green_particle_lich"));
		// The provider is called with a null type and zero coordinates and speeds, and must still
		// return a GreenParticleLichParticle.
		assertInstanceOf(GreenParticleLichParticle.class, provider.m_6966_(null, mc.f_91073_, 0, 0, 0, 0, 0, 0));
	}

	@Test
	void gameRulesHaveTheirDefaultsInTheLevel() {
		// Lists the host's game rules in order with their values in this level:
		// proximityTotemDuration must be 300 and proximityIgniterCooldownDuration 1200.
		assertEquals(List.of("proximityTotemDuration=300", "proximityIgniterCooldownDuration=1200"),
				host.gameRules.stream().map(k -> k.m_46328_() + "=" + level.m_46469_().m_46170_(k)).toList());
	}

	@Test
	void gildedDiscPlaysTheLichBossMusic() {
		RecordItem disc = assertInstanceOf(RecordItem.class, GILDED_MUSIC_DISC.get());
		// The disc's sound must be the very same registered lich boss music object.
		assertSame(ArthysEboniteModSounds.NETHER_LICH_BOSS_MUSIC.get(), disc.m_43051_());
	}
}
