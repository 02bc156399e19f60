/*
 * Defines a model of seven named parts and swings its four limbs from walk input. createBodyLayer
 * builds the part tree: body at the root holds head, backjunk and one flat piece, and the four
 * limbs sit beside body at the root, arm_left with two flat pieces of its own. The constructor
 * needs a root built from that definition, since it fetches each part by the same names and takes
 * head and backjunk from body. m_6973_ sets one field on each limb, and m_7695_ draws body
 * followed by the four limbs.
 */
package net.obvibex.ebonite.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelsoulwrought<T extends Entity> extends EntityModel<T> {

    /**
     * Key for this model's layer in the arthys_ebonite namespace; a root fetched by this key must
     * come from createBodyLayer, or the names the constructor asks for will not match.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("arthys_ebonite", "modelsoulwrought"), "main");

    public final ModelPart body;
    public final ModelPart head;
    public final ModelPart backjunk;
    public final ModelPart leg_left;
    public final ModelPart leg_right;
    public final ModelPart arm_left;
    public final ModelPart arm_right;

    /**
     * head and backjunk are read from body rather than root because createBodyLayer adds them
     * under body; the cube_r pieces get no fields and are reached only through their parents.
     */
    public Modelsoulwrought(final ModelPart root) {
        this.body = root.m_171324_("body");
        this.head = this.body.m_171324_("head");
        this.backjunk = this.body.m_171324_("backjunk");
        this.leg_left = root.m_171324_("leg_left");
        this.leg_right = root.m_171324_("leg_right");
        this.arm_left = root.m_171324_("arm_left");
        this.arm_right = root.m_171324_("arm_right");
    }

    public static LayerDefinition createBodyLayer() {
        final MeshDefinition meshdefinition = new MeshDefinition();
        final PartDefinition partdefinition = meshdefinition.m_171576_();

        // body's pose values (-1.875, 10.5, -2.125) are met by backjunk's (1.875, 16.5, 2.125)
        // further down: x and z cancel to 0, so moving body's x or z shifts backjunk unless both
        // change together.
        final PartDefinition body = partdefinition.m_171599_("body",
                CubeListBuilder.m_171558_().m_171514_(27, 68).m_171488_(-11.125F, -13.5F, -3.875F, 25.0F, 16.0F, 12.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171419_(-1.875F, 10.5F, -2.125F));

        // Like most cube_r pieces, this box has a 0 among its last three numbers, so it is a flat
        // sheet rather than a block.
        body.m_171599_("cube_r1",
                CubeListBuilder.m_171558_().m_171514_(17, 114).m_171488_(-3.5F, -7.0F, 0.0F, 7.0F, 14.0F, 0.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-4.625F, 2.5F, -5.875F, 0.48F, 0.0F, -2.4435F));

        // head's pose y of -13.5 equals the start y of body's box, so head pivots at that top
        // edge; body's box runs from -13.5 down to 2.5 with its 16 height.
        final PartDefinition head = body.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-6.5F, -17.0F, -3.5F, 13.0F, 18.0F, 7.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.375F, -13.5F, 1.625F, 0.1745F, 0.0F, -0.1745F));

        head.m_171599_("cube_r2",
                CubeListBuilder.m_171558_().m_171514_(17, 111).m_171488_(-2.0F, -17.0F, -1.0F, 7.0F, 17.0F, 0.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(6.0F, -8.0F, 0.0F, 0.0F, 0.0F, 1.4835F));

        // backjunk gets an empty cube list: it carries no geometry, only grouping cube_r3 to
        // cube_r6 so they move as one.
        final PartDefinition backjunk = body.m_171599_("backjunk", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(1.875F, 16.5F, 2.125F));

        backjunk.m_171599_("cube_r3",
                CubeListBuilder.m_171558_().m_171514_(80, 0).m_171488_(-3.0F, -25.0F, 0.0F, 18.0F, 32.0F, 0.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.0F, -24.0F, 7.0F, -0.5849F, -0.9095F, 0.9218F));

        // cube_r4 reuses cube_r3's offset (80, 0) and 18 by 32 sheet but adds m_171480_ before the
        // box and m_171555_(false) after it; cube_r5 pairs with cube_r6 the same way, as do
        // leg_left with leg_right and arm_right with arm_left.
        backjunk.m_171599_("cube_r4",
                CubeListBuilder.m_171558_().m_171514_(80, 0).m_171480_().m_171488_(-15.0F, -25.0F, 0.0F, 18.0F, 32.0F, 0.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-7.0F, -29.0F, 5.0F, -0.4214F, 0.9909F, -1.1028F));

        backjunk.m_171599_("cube_r5",
                CubeListBuilder.m_171558_().m_171514_(55, 32).m_171480_().m_171488_(-8.0F, -25.0F, 0.0F, 16.0F, 32.0F, 0.0F,
                        new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-12.0F, -29.0F, 4.0F, 0.0F, 0.0F, -0.5672F));

        backjunk.m_171599_("cube_r6",
                CubeListBuilder.m_171558_().m_171514_(55, 32).m_171488_(-8.0F, -25.0F, 0.0F, 16.0F, 32.0F, 0.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.0F, -33.0F, 5.0F, 0.0F, 0.0F, 0.3927F));

        // Both leg boxes start at the same height despite different poses: 12.5 + 0.5 = 13 here
        // and 13.5 - 0.5 = 13 for leg_right, so changing one pose y needs the matching box y
        // changed too.
        partdefinition.m_171599_("leg_left",
                CubeListBuilder.m_171558_().m_171514_(79, 101).m_171480_()
                        .m_171488_(-3.5F, 0.5F, -3.0F, 7.0F, 11.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171419_(4.5F, 12.5F, 1.0F));

        partdefinition.m_171599_("leg_right",
                CubeListBuilder.m_171558_().m_171514_(79, 101)
                        .m_171488_(-3.5F, -0.5F, -3.0F, 7.0F, 11.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-4.5F, 13.5F, 1.0F));

        // arm_left's box spans x 12.5 - 0.5 = 12 to 17, while arm_right's spans -13.5 - 4.5 = -18
        // to -13; their z rotations are ±0.0873, tilting them in opposite directions.
        final PartDefinition arm_left = partdefinition.m_171599_("arm_left",
                CubeListBuilder.m_171558_().m_171514_(104, 55)
                        .m_171488_(-0.5F, -0.5F, -3.5F, 5.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(12.5F, -1.5F, -0.5F, 0.0F, 0.0F, -0.0873F));

        // cube_r7 and cube_r8 are identical sheets that differ only in pose, at (5, 5) turned
        // 1.7453 and at (6, 3) turned 1.1345.
        arm_left.m_171599_("cube_r7",
                CubeListBuilder.m_171558_().m_171514_(0, 110).m_171488_(-1.0F, -11.0F, -1.0F, 3.0F, 18.0F, 0.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(5.0F, 5.0F, 0.0F, 0.0F, 0.0F, 1.7453F));

        arm_left.m_171599_("cube_r8",
                CubeListBuilder.m_171558_().m_171514_(0, 110).m_171488_(-1.0F, -11.0F, -1.0F, 3.0F, 18.0F, 0.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(6.0F, 3.0F, 0.0F, 0.0F, 0.0F, 1.1345F));

        partdefinition.m_171599_("arm_right",
                CubeListBuilder.m_171558_().m_171514_(104, 55).m_171480_()
                        .m_171488_(-4.5F, -0.5F, -3.5F, 5.0F, 17.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false),
                PartPose.m_171423_(-13.5F, -1.5F, -0.5F, 0.0F, 0.0F, 0.0873F));

        // The two 128s sit above every offset pair used here, the largest being (104, 55).
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Only the five root-level parts are passed in; head, backjunk and every cube_r piece hang
     * under them in createBodyLayer, so they get no call of their own. Each call receives the same
     * pose stack, buffer, light, overlay and colour.
     */
    @Override
    public void m_7695_(final PoseStack poseStack, final VertexConsumer vertexConsumer, final int packedLight,
                        final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
        this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leg_left.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leg_right.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.arm_left.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.arm_right.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Only the four limbs get f_104203_ here; head, body and backjunk are not touched.
     */
    @Override
    public void m_6973_(final T entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks,
                        final float netHeadYaw, final float headPitch) {
        // The legs share one argument with factors 1 and -1, so leg_left always gets the negative
        // of leg_right's value; every product is scaled by limbSwingAmount, so at 0 all four limbs
        // get 0.
        this.leg_right.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        // Arms use rate 0.6662 against the legs' 1.0, and the right arm adds π to the left arm's
        // argument: at limbSwing 1 the left arm's argument is 0.6662 and the right arm's is
        // 3.8078.
        this.arm_right.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        this.leg_left.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        this.arm_left.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;

    }
}
