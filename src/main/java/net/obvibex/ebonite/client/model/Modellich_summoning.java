/*
 * Builds and poses a hooded caster model that floats on a skirt, with a ring of four shield plates
 * around it. createBodyLayer declares every part, its boxes and its rest pose against a 128 by 128
 * texture. The constructor then fetches the baked parts back by the same string names, so a name
 * changed in one place must change in the other. m_6973_ sets the head and shield angles from its
 * arguments, and m_7695_ draws the top-level parts, which carry their nested children with them.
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
import net.minecraft.world.entity.Entity;

public class Modellich_summoning<T extends Entity> extends EntityModel<T> {

	/**
	 * Identifies this model's layer in the arthys_ebonite namespace under the "main" layer name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("arthys_ebonite", "modellich_summoning"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart LegsfloatThing;
	public final ModelPart ArmR;
	public final ModelPart ArmL;
	public final ModelPart shields;
	public final ModelPart chains;

	public Modellich_summoning(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		// LegsfloatThing is fetched from Body and chains from shields, not from root, because
		// createBodyLayer declares them under those parents.
		this.LegsfloatThing = Body.m_171324_("LegsfloatThing");
		this.ArmR = root.m_171324_("ArmR");
		this.ArmL = root.m_171324_("ArmL");
		this.shields = root.m_171324_("shields");
		this.chains = shields.m_171324_("chains");
		
		
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Head and Body each get two boxes of the same size, and the second one is inflated (0.5
		// for Head, 0.35 for Body). This makes it wrap the first as an outer shell that takes a
		// different texture region.
		PartDefinition Head = partdefinition.m_171599_("Head",
				CubeListBuilder.m_171558_()
						.m_171514_(27, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 26).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// This thin 8 by 8 by 1 plate is raised to y -10 and turned 0.7854 (a quarter of pi) about
		// z, so it sits above the head as a diamond.
		Head.m_171599_("headwear_2_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 60).m_171488_(-4.0F, -4.0F, -1.5F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -10.0F, -3.5F, 0.0F, 0.0F, 0.7854F));

		// Body's pivot is at y 24 while its boxes span y -24 to -12, so the torso occupies y 0 to
		// 12 in model space (24 - 24 = 0 and 24 - 12 = 12).
		PartDefinition Body = partdefinition.m_171599_("Body",
				CubeListBuilder.m_171558_()
						.m_171514_(25, 43).m_171488_(-4.0F, -24.0F, -1.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 43).m_171488_(-4.0F, -24.0F, -1.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.35F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition LegsfloatThing = Body
				.m_171599_(
						"LegsfloatThing", CubeListBuilder.m_171558_().m_171514_(33, 26).m_171488_(-4.0F, 0.0F, -3.75F,
								8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, -12.9397F, 3.158F, 0.3927F, 0.0F, 0.0F));

		// cube_r1 and cube_r2 are placed as a pair at x 4 and x -4, with opposite z tilts of
		// 0.2618, one on each side of the skirt.
		LegsfloatThing.m_171599_("cube_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0)
						.m_171488_(-3.0F, -1.9397F, -1.342F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.34F)),
				PartPose.m_171423_(4.0F, 0.9397F, -2.658F, 0.0F, 0.0F, -0.2618F));

		LegsfloatThing.m_171599_("cube_r2", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171480_()
				.m_171488_(0.0F, -1.9397F, -1.342F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.34F)).m_171555_(false),
				PartPose.m_171423_(-4.0F, 0.9397F, -2.658F, 0.0F, 0.0F, 0.2618F));

		// ArmR carries three more boxes than ArmL, including a plane that is 0 wide and 5 by 16.
		// The two arms are pitched by different amounts, -1.7453 and -2.4871, so the pose is not
		// symmetric.
		partdefinition.m_171599_("ArmR", CubeListBuilder.m_171558_()
				.m_171514_(15, 0).m_171480_().m_171488_(-3.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171555_(false).m_171514_(54, 17).m_171480_()
				.m_171488_(-4.0F, -1.1F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(96, -3).m_171488_(-2.0F, 8.0F, -18.0F, 0.0F, 5.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(112, 46).m_171488_(-2.5F, 7.0F, -2.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(109, 69).m_171488_(-2.5F, 10.0F, 1.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.0F, 1.0F, 0.0F, -1.7453F, 0.0F, 0.2618F));

		partdefinition.m_171599_("ArmL",
				CubeListBuilder.m_171558_().m_171514_(15, 0).m_171488_(1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 17).m_171488_(0.0F, -1.1F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, 1.0F, 0.0F, -2.4871F, 0.0F, -0.2618F));

		PartDefinition shields = partdefinition.m_171599_("shields", CubeListBuilder.m_171558_()
				.m_171514_(99, 99).m_171488_(-6.0F, -11.4F, -18.0F, 12.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 10.4F, 0.0F));

		// The three child plates are rotated about y by pi/2, pi and -pi/2, which completes four
		// outward faces with the parent plate at z -18. Offsetting them by -3.4 aligns their
		// heights with the parent: -3.4 - 8 = -11.4 and -3.4 + 8 = 4.6, which matches the parent
		// box.
		shields.m_171599_("cube_r3", CubeListBuilder.m_171558_()
				.m_171514_(99, 99).m_171488_(-6.0F, -8.0F, -18.0F, 12.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -3.4F, 0.0F, 0.0F, 1.5708F, 0.0F));

		shields.m_171599_("cube_r4", CubeListBuilder.m_171558_()
				.m_171514_(99, 99).m_171488_(-6.0F, -8.0F, -18.0F, 12.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -3.4F, 0.0F, 0.0F, 3.1416F, 0.0F));

		shields.m_171599_("cube_r5", CubeListBuilder.m_171558_()
				.m_171514_(99, 99).m_171488_(-6.0F, -8.0F, -18.0F, 12.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -3.4F, 0.0F, 0.0F, -1.5708F, 0.0F));

		// chains has no boxes, so it only marks a point 13.6 below the shields pivot, at y 24.
		shields.m_171599_("chains", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 13.6F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
						float red, float green, float blue, float alpha) {
		// Only the five root-level parts are drawn here. LegsfloatThing and chains are reached
		// through Body and shields.
		this.Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.ArmR.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.ArmL.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		this.shields.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The shields' angle grows by 1.0 radian every 20 ticks, so a full 2π turn takes about 126
		// ticks.
		this.shields.f_104204_ = ageInTicks / 20.0F;
		// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about 1.5708.
		this.Head.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float)Math.PI);
	}

}
