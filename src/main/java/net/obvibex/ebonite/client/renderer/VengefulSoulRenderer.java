/*
 * Draws the vengeful soul entity with Modelvengeful_soul, which the constructor bakes from that
 * model's layer key. It uses one fixed texture and then hands off to the base renderer.
 */
package net.obvibex.ebonite.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.obvibex.ebonite.client.model.Modelvengeful_soul;
import net.obvibex.ebonite.entity.VengefulSoulEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class VengefulSoulRenderer extends EntityRenderer<VengefulSoulEntity> {
	private static final ResourceLocation texture = new ResourceLocation("arthys_ebonite:textures/entities/vengeful_soul.png");
	private final Modelvengeful_soul<VengefulSoulEntity> model;

	public VengefulSoulRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelvengeful_soul<>(context.m_174023_(Modelvengeful_soul.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(VengefulSoulEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The buffer comes from a render type built from m_5478_, so changing the texture constant
		// changes what this draws.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110452_(this.m_5478_(entityIn)));
		poseStack.m_85836_();
		// The colour is 1, 1, 1 with alpha 0.0625, one sixteenth of full.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 0.0625f);
		poseStack.m_85849_();
		// The base render call comes after the pop, so it sees the pose stack as it was on entry.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(VengefulSoulEntity entity) {
		return texture;
	}
}
