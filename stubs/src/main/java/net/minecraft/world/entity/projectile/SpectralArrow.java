// Stand-in for Minecraft 1.20.1's SpectralArrow: a vanilla arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Hits give no glowing here, unlike Minecraft's spectral arrow.
 */
public class SpectralArrow extends AbstractArrow {
	public SpectralArrow(EntityType<? extends SpectralArrow> type, Level level) { super(type, level); }

	@Override
	protected ItemStack m_7941_() { return new ItemStack(Items.f_42737_); }
}
