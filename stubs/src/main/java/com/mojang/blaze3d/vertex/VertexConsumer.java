// Stand-in for Blaze3D's VertexConsumer: the buffer a model draws into (it is handed each cube, nothing is drawn).
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.builders.CubeDefinition;

public interface VertexConsumer {
	/**
	 * Takes whole cubes, unlike Blaze3D's VertexConsumer, which takes vertex data.
	 */
	void drawCube(CubeDefinition cube);
}
