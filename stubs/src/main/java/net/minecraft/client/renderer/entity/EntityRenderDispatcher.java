// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher: makes each entity type's renderer from its registered provider on first use.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final EntityModelSet entityModels;
	private final Map<EntityType<?>, EntityRenderer<?>> f_114362_ = new HashMap<>();

	public EntityRenderDispatcher(EntityModelSet entityModels) { this.entityModels = entityModels; }

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		return (EntityRenderer<? super T>) f_114362_.computeIfAbsent(entity.m_6095_(), type -> EntityRenderers.f_174031_.get(type).m_174009_(new EntityRendererProvider.Context(entityModels)));
	}
}
