// Stand-in for Minecraft 1.20.1's MultiBufferSource: hands out a buffer per render type; Recording keeps the render types asked for.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	class Recording implements MultiBufferSource {
		public final List<RenderType> requested = new ArrayList<>();
		private final VertexConsumer buffer = new VertexConsumer() {};

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			requested.add(renderType);
			return buffer;
		}
	}
}
