// Stand-in for Minecraft 1.20.1's CubeDefinition: one box of a part (texture offset, origin, size, inflation, mirror).
package net.minecraft.client.model.geom.builders;

public record CubeDefinition(int u, int v, float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
}
