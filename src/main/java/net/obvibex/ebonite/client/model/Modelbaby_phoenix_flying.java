/*
 * Defines the geometry and pose animation of a flying baby phoenix entity model. createBodyLayer
 * builds a named part tree on a 64 by 64 texture, the constructor looks up those same names in the
 * baked root, m_6973_ turns the head and swings the legs from the entity's inputs, and m_7695_
 * draws the tree from its two top parts.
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

public class Modelbaby_phoenix_flying<T extends Entity> extends EntityModel<T> 
{
	/**
	 * Layer key built from the namespace, the path and the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("arthys_ebonite","modelbaby_phoenix_flying"),"main");
	public final ModelPart head;
	public final ModelPart canards;
	public final ModelPart body;
	public final ModelPart actual_body;
	public final ModelPart wing_r;
	public final ModelPart wing_l;
	public final ModelPart leg_r;
	public final ModelPart leg_l;

	/**
	 * The root must hold the exact names created in createBodyLayer: head and body directly under
	 * root, canards under head, and the rest under body.
	 */
	public Modelbaby_phoenix_flying(ModelPart root) 
	{
		this.head = root.m_171324_("head");
		this.canards = head.m_171324_("canards");
		this.body = root.m_171324_("body");
		this.actual_body = body.m_171324_("actual_body");
		this.wing_r = body.m_171324_("wing_r");
		this.wing_l = body.m_171324_("wing_l");
		this.leg_r = body.m_171324_("leg_r");
		this.leg_l = body.m_171324_("leg_l");
	}

	/**
	 * Child poses are offsets from their parent, so actual_body sits at y 24 - 4.5 = 19.5, close
	 * to the head's 19.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-1.5F, -3.0F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 22).m_171488_(-0.5F, -2.0F, -5.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 19.0F, -2.0F));

		// Canards drops 5 below the head and each plane rises 6.5, a net 1.5 above the head pivot;
		// the two planes mirror in x and in yaw (±0.3927).
		PartDefinition canards = head.m_171599_("canards", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 5.0F, 2.0F));

		// A size of 0 on x makes this box a flat plane.
		canards.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(22, 6).m_171488_(0.0F, -2.5F, 0.0F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, -6.5F, -3.0F, 0.0F, -0.3927F, 0.0F));

		canards.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(22, 6).m_171488_(0.0F, -2.5F, 0.0F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -6.5F, -3.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		body.m_171599_("actual_body", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-2.5F, -0.5F, -5.0F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-2.5F, -0.5F, 0.0F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.5F, 3.0F, -0.1309F, 0.0F, 0.0F));

		// The wings mirror each other: the pivots sit at x ±2, the planes extend outward, and the
		// roll is ±0.1745 radians, about 10 degrees.
		body.m_171599_("wing_r", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-6.0F, 0.0F, -2.5F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -5.0F, 0.5F, 0.0F, 0.0F, 0.1745F));

		body.m_171599_("wing_l", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(0.0F, 0.0F, -2.5F, 6.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -5.0F, 0.5F, 0.0F, 0.0F, -0.1745F));

		// The -0.1 deformation shrinks both boxes slightly on every side, and both share this one
		// pose.
		body.m_171599_("leg_r", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.5F, -1.5F, -3.1F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F))
		.m_171514_(0, 22).m_171488_(1.5F, -1.5F, -3.1F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(-1.5F, -3.5F, 2.0F, 0.6981F, 0.0F, 0.0F));

		body.m_171599_("leg_l", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5F, -3.5F, 2.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
	{
		// Degrees are divided by about 57.3 to give radians, so a yaw of 90 becomes about 1.571.
		this.head.f_104204_ = (netHeadYaw / (180F / (float)Math.PI));
		this.head.f_104203_ = (headPitch / (180F / (float)Math.PI));
		// The legs use the same product with opposite signs, so they turn against each other, and
		// both stay at 0 when limbSwingAmount is 0.
		this.leg_r.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.leg_l.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) 
	{
		// Children render through their parent, so drawing head and body covers every part.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
