/*
 * Defines a sword built on an inline tier and wires four procedures into its overridden hooks.
 * Each override runs the SwordItem behaviour first and returns that result unchanged, so the
 * procedures add effects without changing what the base class decides. The hit procedure receives
 * the struck entity. The use procedure receives the player's coordinates and the player. The
 * hand-tick procedure runs only when selected is true. The heal procedure runs on every tick call
 * with the stack. The tooltip is fixed text that describes these effects.
 */
package net.obvibex.ebonite.item;

import java.util.List;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.procedures.EboniteLongswordEntityHitWithToolProcedure;
import net.obvibex.ebonite.procedures.EboniteLongswordToolInHandTickProcedure;
import net.obvibex.ebonite.procedures.FireboltRightClickEventProcedure;
import net.obvibex.ebonite.procedures.LongswordHealTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class EboniteLongswordItem extends SwordItem {
	/**
	 * SwordItem adds the 3 to the tier's damage bonus. The -2.55 is added to the player's base
	 * attack speed of 4, which gives 1.45 swings per second.
	 */
	public EboniteLongswordItem() {
		// The tier is an anonymous class created on each constructor call. Its ingredient is the
		// crystal shard, which is read from its registry handle each time the method is called,
		// not when the sword is built.
		super(new Tier() {
			public int m_6609_() {
				return 256;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 4.5f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 11;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ArthysEboniteModItems.EBONITE_CRYSTAL_SHARD.get()));
			}
		}, 3, -2.55f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		EboniteLongswordEntityHitWithToolProcedure.execute(entity);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// This runs on every use, whichever hand is used and whatever super returned, so any sneak
		// or enchantment condition must be checked inside the procedure.
		FireboltRightClickEventProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The lines use § formatting codes: §8 and §7 are gray shades, §b is aqua and §9 is blue.
		// The empty components add blank spacer lines.
		list.add(Component.m_237113_("§8Passive:"));
		list.add(Component.m_237113_("§7As fire burns away imperfections, so too does the black gold of the Piglin Lords. Ebonite Materials are self-mending."));
		list.add(Component.m_237113_("§8Chance on Hit:"));
		list.add(Component.m_237113_("§7Has a chance to inflict the target with burning."));
		list.add(Component.m_237113_("§8With Firebolt Enchantment:"));
		list.add(Component.m_237113_("§b[Sneak + Right-Click] §7Casts a firebolt projectile (15% Damage/Bolt)"));
		list.add(Component.m_237113_("§8With Pyrocast Enchantment:"));
		list.add(Component.m_237113_("§b[ Right-Click] §7Dashes you in the direction you are looking."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§9 +12.5% Elemental Fire Damage"));
		list.add(Component.m_237113_(""));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only a selected stack triggers the hand-tick procedure. The heal procedure below runs
		// for this stack in any slot.
		if (selected) {
			EboniteLongswordToolInHandTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
		LongswordHealTickProcedure.execute(entity, itemstack);

	}
}
