/*
 * Renders the construct with its model, a 0.5 shadow radius and a single fixed texture shared by
 * every instance.
 */
package net.obvibex.ebonite.client.renderer;

import net.obvibex.ebonite.client.model.Modelsoulwrought;
import net.obvibex.ebonite.entity.SoulwroughtConstructEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SoulwroughtConstructRenderer extends MobRenderer<SoulwroughtConstructEntity, Modelsoulwrought<SoulwroughtConstructEntity>> {
	public SoulwroughtConstructRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelsoulwrought<>(context.m_174023_(Modelsoulwrought.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(SoulwroughtConstructEntity entity) {
		// A new ResourceLocation is built on each call, but every call returns an equal value.
		return new ResourceLocation("arthys_ebonite:textures/entities/soulwrought.png");
	}
}
