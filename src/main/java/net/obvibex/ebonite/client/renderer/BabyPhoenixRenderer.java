/*
 * Draws the baby phoenix as a base pass textured with empty.png plus two conditional layers. The
 * base uses the ground model with shadow radius 0.5. Each layer asks its own procedure whether to
 * draw; if so it builds a fresh ground or flying model from the entity model set, runs two setup
 * calls and draws it with baby_phoenix.png. The conditions are checked independently, so both, one
 * or neither layer may draw in a frame. The shaking check is also left to a procedure.
 */
package net.obvibex.ebonite.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.obvibex.ebonite.client.model.Modelbaby_phoenix_flying;
import net.obvibex.ebonite.client.model.Modelbaby_phoenix_ground;
import net.obvibex.ebonite.entity.BabyPhoenixEntity;
import net.obvibex.ebonite.procedures.BabyPhoenixDisplayCondition2Procedure;
import net.obvibex.ebonite.procedures.BabyPhoenixDisplayConditionProcedure;
import net.obvibex.ebonite.procedures.BabyPhoenixIsEntityModelShakingProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class BabyPhoenixRenderer extends MobRenderer<BabyPhoenixEntity, Modelbaby_phoenix_ground<BabyPhoenixEntity>> {
    public BabyPhoenixRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelbaby_phoenix_ground<>(context.m_174023_(Modelbaby_phoenix_ground.LAYER_LOCATION)), 0.5f);
        // Ground layer, drawn only when BabyPhoenixDisplayConditionProcedure is true for this
        // entity.
        this.m_115326_(new RenderLayer<BabyPhoenixEntity, Modelbaby_phoenix_ground<BabyPhoenixEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("arthys_ebonite:textures/entities/baby_phoenix.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                                BabyPhoenixEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
                                float ageInTicks, float netHeadYaw, float headPitch) {
                if (BabyPhoenixDisplayConditionProcedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    // A new model is built on every call rather than kept, and its raw EntityModel
                    // type makes the following calls unchecked.
                    EntityModel model = new Modelbaby_phoenix_ground<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelbaby_phoenix_ground.LAYER_LOCATION));
                    // The parent model's m_102624_ gets the new model before m_6839_ and m_6973_
                    // run; the flying layer keeps the same order.
                    this.m_117386_().m_102624_(model);
                    model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
                    model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                    // All four colour factors are 1.0, so the texture is drawn untinted; the
                    // overlay comes from m_115338_ with 0.0f.
                    model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0f), 1.0f, 1.0f, 1.0f, 1.0f);
                }
            }
        });
        // Flying layer, using the same texture as the ground layer but the flying model and
        // BabyPhoenixDisplayCondition2Procedure as its gate.
        this.m_115326_(new RenderLayer<BabyPhoenixEntity, Modelbaby_phoenix_ground<BabyPhoenixEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("arthys_ebonite:textures/entities/baby_phoenix.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                                BabyPhoenixEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
                                float ageInTicks, float netHeadYaw, float headPitch) {
                if (BabyPhoenixDisplayCondition2Procedure.execute(entity)) {
                    VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    EntityModel model = new Modelbaby_phoenix_flying<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelbaby_phoenix_flying.LAYER_LOCATION));
                    this.m_117386_().m_102624_(model);
                    model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
                    model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                    model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0f), 1.0f, 1.0f, 1.0f, 1.0f);
                }
            }
        });
    }

    /**
     * Base texture for the ground model; what shows comes from the layers above.
     */
    @Override
    public ResourceLocation m_5478_(BabyPhoenixEntity entity) {
        return new ResourceLocation("arthys_ebonite:textures/entities/empty.png");
    }

    /**
     * Shaking follows BabyPhoenixIsEntityModelShakingProcedure, evaluated for this entity on each
     * call.
     */
    @Override
    protected boolean m_5936_(BabyPhoenixEntity entity) {
        return BabyPhoenixIsEntityModelShakingProcedure.execute(entity);
    }
}
