/*
 * A sword on a custom tier. It runs one procedure on the target after each hit and another on
 * every inventory tick, and it adds fixed lines to its tooltip.
 */
package net.obvibex.ebonite.item;

import java.util.List;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.procedures.EboniteSwordEntityHitProcedure;
import net.obvibex.ebonite.procedures.SwordHealTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class EboniteSwordItem extends SwordItem {
	public EboniteSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				// Tier values: 250 uses, mining speed 10, damage bonus 4, mining level 4 and
				// enchantability 14.
				return 250;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 14;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(ArthysEboniteModItems.EBONITE_CRYSTAL_SHARD.get()));
			}
		}, 3, -2.4f, new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The base call applies the durability loss, and its result is returned unchanged after
		// the procedure runs.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Only the struck entity is passed; the attacker and the stack are not.
		EboniteSwordEntityHitProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Section-sign codes colour the lines: 8 is dark grey for headings, 7 grey for body text
		// and 9 blue for the bonus line, and the empty line adds spacing.
		list.add(Component.m_237113_("§8Passive:"));
		list.add(Component.m_237113_("§7As fire burns away imperfections, so too does the black gold of the Piglin Lords. Ebonite Materials are self-mending."));
		list.add(Component.m_237113_("§8Chance on Hit:"));
		list.add(Component.m_237113_("§7Has a chance to inflict the target with burning."));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§9 +10% Elemental Fire Damage"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every tick the sword sits in any inventory slot.
		SwordHealTickProcedure.execute(entity, itemstack);
	}
}
