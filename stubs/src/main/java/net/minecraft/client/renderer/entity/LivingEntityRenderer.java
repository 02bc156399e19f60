// Stand-in for Minecraft 1.20.1's LivingEntityRenderer: poses and draws its model with its texture, then runs each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }

	@Override
	public M m_7200_() { return f_115290_; }

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.m_85836_();
		float bodyRot = entity.m_146908_() + (m_5936_(entity) ? (float) (Math.cos(entity.f_19797_ * 3.25) * Math.PI * 0.4) : 0);
		poseStack.yTurns.add(180 - bodyRot);
		float ageInTicks = entity.f_19797_ + partialTick;
		// Limb swing, its speed and head yaw are passed as 0 here, where the real renderer passes
		// the entity's walk animation and head yaw. Turns are only recorded in yTurns, not
		// applied.
		f_115290_.m_6839_(entity, 0, 0, partialTick);
		f_115290_.m_6973_(entity, 0, 0, ageInTicks, 0, entity.m_146909_());
		f_115290_.m_7695_(poseStack, buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, m_115338_(entity, 0), 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffer, packedLight, entity, 0, 0, partialTick, ageInTicks, 0, entity.m_146909_());
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}

	public static int m_115338_(LivingEntity entity, float u) {
		return OverlayTexture.m_118093_(OverlayTexture.m_118088_(u), OverlayTexture.m_118096_(entity.f_20916_ > 0 || entity.f_20919_ > 0));
	}

	protected boolean m_5936_(T entity) { return entity.m_146890_(); }
}
