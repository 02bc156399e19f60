// Stand-in for Minecraft 1.20.1's TamableAnimal: an animal with a tame flag and an owner UUID.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private UUID owner;
	private boolean tame;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	public UUID m_21805_() { return owner; }
	public void m_21828_(Player player) { tame = true; owner = player.m_20148_(); }
}
