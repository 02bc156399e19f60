// Stand-in for Minecraft 1.20.1's MultiBufferSource: hands out a buffer per render type; Recording keeps the render types asked for and the cubes drawn with each.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.builders.CubeDefinition;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	class Recording implements MultiBufferSource {
		public final List<RenderType> requested = new ArrayList<>();
		public final Map<RenderType, List<CubeDefinition>> drawn = new HashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			requested.add(renderType);
			return drawn.computeIfAbsent(renderType, t -> new ArrayList<>())::add;
		}
	}
}
