/*
 * Builds a PHOENIX_SOUL_GEM stack for a dying entity. The stack records the entity's display name
 * and owner name in its tag and takes the entity's name as its own. On the server it is dropped at
 * the given coordinates.
 */
package net.obvibex.ebonite.procedures;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BabyPhoenixEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack SoulGemInfo = ItemStack.f_41583_;
		SoulGemInfo = new ItemStack(ArthysEboniteModItems.PHOENIX_SOUL_GEM.get());
		SoulGemInfo.m_41784_().m_128359_("EntityDisplayName", entity.m_5446_().getString());
		// Entities that are not tamable, and tamed ones whose owner lookup returns null, store an
		// empty string, so the EntityOwnerName key is always written.
		SoulGemInfo.m_41784_().m_128359_("EntityOwnerName",
				(entity instanceof TamableAnimal _tamEnt && _tamEnt.m_269323_() != null ? _tamEnt.m_269323_().m_5446_().getString() : ""));
		SoulGemInfo.m_41714_(Component.m_237113_(("" + entity.m_5446_().getString())));
		// The item entity is spawned only on a ServerLevel; on any other accessor the stack is
		// built and then discarded.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, SoulGemInfo);
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
