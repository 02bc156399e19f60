/*
 * Checks that breaking an ore with the ebonite pickaxe gives a smelted drop instead of the normal
 * one. In that case the block is cleared while the break call reports false, a single smelted item
 * appears at the block, the pickaxe takes one point of wear and two particle types play. Fortune
 * multiplies the smelted drop. Other tools, blocks outside forge:ore and ores without a smelting
 * recipe break in the usual way. breakWith returns only the entities spawned by its break, by
 * slicing the level's entity list from its size beforehand.
 */
package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.obvibex.ebonite.init.ArthysEboniteModItems;
import org.junit.jupiter.api.Test;

class PickaxeSmeltingTest extends GameTestBase {
	/**
	 * The shared pickaxe keeps its wear and enchantments across the helper calls within one test;
	 * JUnit creates a new instance for each test by default.
	 */
	final BlockPos pos = new BlockPos(600, 64, 0);
	final ItemStack pickaxe = new ItemStack(ArthysEboniteModItems.EBONITE_PICKAXE.get());
	/**
	 * Holds the result of the last break call. The smelting path leaves it false even though
	 * breakWith confirms the block was cleared.
	 */
	boolean broken;

	List<Entity> breakWith(ItemStack tool, Block block) {
		level.m_46597_(pos, block.m_49966_());
		player.m_21008_(InteractionHand.MAIN_HAND, tool);
		int before = level.entities.size();
		broken = player.f_8941_.m_9280_(pos);
		assertTrue(level.m_8055_(pos).m_60795_());
		// Copies the new tail so that later spawns don't change the returned list.
		return List.copyOf(level.entities.subList(before, level.entities.size()));
	}

	static List<Item> items(List<Entity> drops) {
		return drops.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
	}

	@Test
	void pickaxeBreakingIronOreDropsAnIngotInstead() {
		List<Entity> drops = breakWith(pickaxe, Blocks.f_49996_);
		assertFalse(broken);
		assertEquals(List.of(Items.f_42416_), items(drops));
		assertEquals(1, drops.size());
		// The drop sits at the block's corner x of 600, while the particles are checked at the
		// centre, 600.5.
		assertEquals(600.0, drops.get(0).m_20185_());
		assertEquals(1, pickaxe.m_41773_());
		assertEquals(List.of(ParticleTypes.f_175834_, ParticleTypes.f_123744_), level.particles.stream().filter(p -> p.x() == 600.5).map(p -> p.type()).toList());
	}

	@Test
	void fortuneMultipliesXpOnNamedOresAndOtherBreaksGoOnAsUsual() {
		ItemStack axe = new ItemStack(ArthysEboniteModItems.EBONITE_AXE.get()), fresh = new ItemStack(pickaxe.m_41720_());
		// At level 2 of this enchantment the single smelted item becomes two.
		pickaxe.m_41663_(Enchantments.f_44987_, 2);
		assertEquals(List.of(Items.f_42416_, Items.f_42416_), items(breakWith(pickaxe, Blocks.f_49996_)));
		List<Entity> coal = breakWith(fresh, Blocks.f_49997_);
		assertEquals(List.of(Items.f_42413_), items(coal));
		List<Integer> xp = coal.stream().filter(e -> e instanceof ExperienceOrb).map(e -> ((ExperienceOrb) e).m_20801_()).toList();
		// A fresh pickaxe on this ore gives the ordinary item plus two orbs, one worth 1 to 3 and
		// one worth 2 to 4.
		assertTrue(xp.size() == 2 && xp.get(0) >= 1 && xp.get(0) <= 3 && xp.get(1) >= 2 && xp.get(1) <= 4, "" + xp);
		breakWith(axe, Blocks.f_49996_);
		assertTrue(broken, "other tool");
		breakWith(fresh, Blocks.f_50069_);
		assertTrue(broken, "smeltable block outside forge:ore");
		breakWith(fresh, Blocks.f_152469_);
		assertTrue(broken, "ore without a smelting recipe");
	}
}
