// Stand-in for Minecraft 1.20.1's RenderType: a named way of drawing, with its texture.
package net.minecraft.client.renderer;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public class RenderType {
	public final String name;
	public final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
	public static RenderType m_110452_(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }

	@Override
	public boolean equals(Object o) { return o instanceof RenderType r && name.equals(r.name) && Objects.equals(texture, r.texture); }

	@Override
	public int hashCode() { return Objects.hash(name, texture); }

	@Override
	public String toString() { return name + "[" + texture + "]"; }
}
