/*
 * A tamable animal that produces no offspring, and hands its position to a procedure after the
 * standard death handling, with its attributes defined below.
 */
package net.obvibex.ebonite.entity;

import net.obvibex.ebonite.procedures.BabyPhoenixEntityDiesProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class BabyPhoenixEntity extends TamableAnimal {
	public BabyPhoenixEntity(EntityType<BabyPhoenixEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returning null means breeding yields no child.
		return null;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// super.die has already run when this is called; the coordinates are the entity's current
		// position as doubles.
		BabyPhoenixEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Movement speed 0.3, max health 20 and attack damage 3, added on top of the default mob
		// attributes.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		return builder;
	}
}
