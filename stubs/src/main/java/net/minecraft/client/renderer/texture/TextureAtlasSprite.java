// Stand-in for Minecraft 1.20.1's TextureAtlasSprite: a sprite, known by its texture name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	public final ResourceLocation name;

	public TextureAtlasSprite(ResourceLocation name) { this.name = name; }
}
