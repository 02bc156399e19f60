// Stand-in for Blaze3D's VertexConsumer: the buffer a model draws into (nothing is drawn).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
