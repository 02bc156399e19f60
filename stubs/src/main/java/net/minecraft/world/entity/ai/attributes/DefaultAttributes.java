// Stand-in for Minecraft 1.20.1's DefaultAttributes: the attribute supplier of a living entity type (Forge's ForgeHooks first, else the living defaults).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier s = ForgeHooks.getAttributesView().get(type);
		return s != null ? s : LivingEntity.m_21183_().m_22265_();
	}
}
