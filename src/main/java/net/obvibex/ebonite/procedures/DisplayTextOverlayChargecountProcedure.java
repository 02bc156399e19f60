/*
 * Builds overlay text: "x" followed by the "chargecount" number from the m_41784_ tag of the stack
 * m_21205_ gives.
 */
package net.obvibex.ebonite.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DisplayTextOverlayChargecountProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##" pattern prints no fraction digits, so 3.0 shows as "x3" and 2.5 rounds
		// half-even to "x2".
		return "x" + new DecimalFormat("##").format(((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)).m_41784_().m_128459_("chargecount"));
	}
}
