/*
 * Draws the lich only through four conditional layers, because the base texture is empty. Each
 * layer tests its predicate on the entity and, when it passes, draws either the normal or the
 * summoning model with the plain or warding texture. The condition procedures decide which layers
 * appear in a frame, and several may draw if their predicates overlap.
 */
package net.obvibex.ebonite.client.renderer;

import java.util.function.Predicate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.obvibex.ebonite.client.model.Modellich;
import net.obvibex.ebonite.client.model.Modellich_summoning;
import net.obvibex.ebonite.entity.NetherLichEntity;
import net.obvibex.ebonite.procedures.NetherLichDisplayCondition2Procedure;
import net.obvibex.ebonite.procedures.NetherLichDisplayConditionProcedure;
import net.obvibex.ebonite.procedures.NetherLichDisplayConditionWarding2Procedure;
import net.obvibex.ebonite.procedures.NetherLichDisplayConditionWardingProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class NetherLichRenderer extends MobRenderer<NetherLichEntity, Modellich<NetherLichEntity>> {
	public NetherLichRenderer(EntityRendererProvider.Context context) {
		// The base model with a 0.5 shadow radius is kept, but its own pass uses the empty texture
		// returned below.
		super(context, new Modellich<>(context.m_174023_(Modellich.LAYER_LOCATION)), 0.5f);
		layer(NetherLichDisplayConditionProcedure::execute, "nether_lich.png", false);
		layer(NetherLichDisplayCondition2Procedure::execute, "nether_lich.png", true);
		layer(NetherLichDisplayConditionWardingProcedure::execute, "nether_lich_warding.png", false);
		layer(NetherLichDisplayConditionWarding2Procedure::execute, "nether_lich_warding.png", true);
	}

	// One layer a display condition: the lich (mode 0) or summoning (mode 1) model with the plain or warding texture
	private void layer(Predicate<NetherLichEntity> condition, String texture, boolean summoning) {
		this.m_115326_(new RenderLayer<NetherLichEntity, Modellich<NetherLichEntity>>(this) {
			// Built once per layer from the file name; all four layers read from the same entities
			// texture folder.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("arthys_ebonite:textures/entities/" + texture);

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, NetherLichEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (condition.test(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					EntityModelSet models = Minecraft.m_91087_().m_167973_();
					// A fresh model is baked from the model set on every frame this layer draws,
					// rather than being kept in a field.
					EntityModel model = summoning ? new Modellich_summoning<>(models.m_171103_(Modellich_summoning.LAYER_LOCATION)) : new Modellich<>(models.m_171103_(Modellich.LAYER_LOCATION));
					// Copies attack time and the riding and baby flags from the renderer's own
					// model, so the layer model poses the same way.
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// getOverlayCoords with a whiteness of 0 supplies the red hurt tint; colour
					// and alpha are all 1, so the layer is fully opaque.
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0f), 1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(NetherLichEntity entity) {
		// The base model pass uses this empty image, so the visible body is only what the layers
		// draw.
		return new ResourceLocation("arthys_ebonite:textures/entities/empty.png");
	}
}
