/*
 * Draws the phoenix arrow with one fixed model and texture, then calls the base renderer for its
 * own handling.
 */
package net.obvibex.ebonite.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.obvibex.ebonite.client.model.Modelphoenix_arrow;
import net.obvibex.ebonite.entity.PhoenixArrowEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class PhoenixArrowRenderer extends EntityRenderer<PhoenixArrowEntity> {
	private static final ResourceLocation texture = new ResourceLocation("arthys_ebonite:textures/entities/phoenix_arrow.png");
	private final Modelphoenix_arrow<PhoenixArrowEntity> model;

	public PhoenixArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelphoenix_arrow<>(context.m_174023_(Modelphoenix_arrow.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(PhoenixArrowEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The cutout render type drops the texture's transparent texels.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		// Nothing is transformed between this push and the pop, so the model is drawn at the
		// entity origin with no yaw or pitch applied.
		poseStack.m_85836_();
		// NO_OVERLAY skips the hurt tint; the last argument is the alpha handed to the model.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(PhoenixArrowEntity entity) {
		return texture;
	}
}
