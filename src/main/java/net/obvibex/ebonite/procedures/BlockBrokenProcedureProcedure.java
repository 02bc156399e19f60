/*
 * Subscribes to block-break events and takes over the break when four checks pass: the entity's
 * m_21205_() item is EBONITE_PICKAXE, the level is a Level, the block has a RecipeType.f_44108_
 * recipe and the block is tagged forge:ore. In that case it drops the recipe result, cancels the
 * event, may spawn experience orbs, runs a durability check on the tool, removes the block and
 * emits particles. The public overload runs the same logic without an event, so nothing is
 * cancelled on that path.
 */
package net.obvibex.ebonite.procedures;

import javax.annotation.Nullable;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BlockBrokenProcedureProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Block coordinates are passed on as doubles, and the event's player is the entity whose
		// held item is checked.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Passing a null event means the cancellation step below is skipped.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The recipe lookup wraps one stack of the block's item in a SimpleContainer. All four
		// conditions must hold, or the break proceeds normally.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ArthysEboniteModItems.EBONITE_PICKAXE.get()
				&& world instanceof Level _lvlOre
				&& _lvlOre.m_7465_()
						.m_44015_(RecipeType.f_44108_,
								new SimpleContainer(new ItemStack[] { new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) }), _lvlOre)
						.isPresent()
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:ore")))) {
			// A result equal to Blocks.f_50016_'s item spawns nothing, but the event is still
			// cancelled and the block still removed. The recipe result is looked up again at each
			// drop.
			if ((world instanceof Level _lvl
					? _lvl.m_7465_()
							.m_44015_(RecipeType.f_44108_,
									new SimpleContainer(new ItemStack[] { new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) }), _lvl)
							.map(r -> r.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
					: ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
				// When m_44843_ reports the enchantment, the loop runs getEnchantmentLevel times;
				// for example, level 3 spawns three separate stacks. Without the enchantment
				// exactly one stack is spawned.
				if (EnchantmentHelper.m_44843_(Enchantments.f_44987_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
					for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(Enchantments.f_44987_); index0++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (world instanceof Level _lvl
									? _lvl.m_7465_()
											.m_44015_(RecipeType.f_44108_, new SimpleContainer(
													new ItemStack[] { new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) }), _lvl)
											.map(r -> r.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
									: ItemStack.f_41583_));
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
					}
				} else {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
								(world instanceof Level _lvl
										? _lvl.m_7465_()
												.m_44015_(RecipeType.f_44108_, new SimpleContainer(
														new ItemStack[] { new ItemStack(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()) }), _lvl)
												.map(r -> r.m_8043_(_lvl.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
										: ItemStack.f_41583_));
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// Cancelling stops the normal break handling, which is why this procedure removes the
			// block itself further down.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// The block has not been removed yet, so the position still holds the broken block,
			// which is compared against four specific blocks.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50089_ || world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152474_
					|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_49997_
					|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_152469_) {
				// Two orbs are spawned, their values drawn with bounds 1 and 3 and then 2 and 4.
				if (world instanceof ServerLevel _level)
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 1, 3)));
				if (world instanceof ServerLevel _level)
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 2, 4)));
			}
			{
				// The held stack is passed 1 and a null player for m_220157_; when that returns
				// true, the stack gets m_41774_(1) and m_41721_(0).
				ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			// The block is removed with false, after the drops above have already been spawned by
			// hand.
			world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			// Adding 0.5 centres the particles in the block, since x, y, z are the block's corner
			// coordinates.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 0.5, z + 0.5, 6, 0.05, 0.05, 0.05, 0.02);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x + 0.5, y + 0.5, z + 0.5, 6, 0.05, 0.05, 0.05, 0.02);
		}
	}
}
