/*
 * Launches an entity standing on a powered floor pyrolift upward by setting its vertical velocity,
 * keeping its horizontal motion. State 1 is the plain lift and state 2 the stronger one chosen by
 * the redstone procedure from the block underneath.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.block.PyroliftBlock;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PyroliftEntityWalksOnTheBlockProcedure {
	public static final double LIFT = 0.8;
	public static final double SOUL_MATERIAL_FACTOR = 2.5;
	public static final double SOUL_SPEED_BONUS_PER_LEVEL = 0.25;

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		int _state = blockstate.m_61143_(PyroliftBlock.BLOCKSTATE);
		// Unpowered floor (0) and wall states (3, 4) give no lift from walking.
		if (_state != 1 && _state != 2)
			return;
		// State 1 gives 0.8; state 2 gives 0.8 × 2.5 = 2.0.
		double _lift = LIFT * (_state == 2 ? SOUL_MATERIAL_FACTOR : 1);
		// Each level of this enchantment on the feet item adds 25%: level 3 on a state-2 lift
		// gives 2.0 × (1 + 0.75) = 3.5. Entities that are not living get the base value.
		if (entity instanceof LivingEntity _livEnt)
			_lift *= 1 + SOUL_SPEED_BONUS_PER_LEVEL * EnchantmentHelper.m_44843_(Enchantments.f_44976_, _livEnt.m_6844_(EquipmentSlot.FEET));
		// Vertical speed is set, not added, so standing on the lift for several ticks holds this
		// speed instead of building it up.
		entity.m_20256_(new Vec3(entity.m_20184_().f_82479_, _lift, entity.m_20184_().f_82481_));
	}
}
