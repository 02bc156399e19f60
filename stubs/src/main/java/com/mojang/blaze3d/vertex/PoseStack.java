// Stand-in for Blaze3D's PoseStack: keeps the depth of pushed poses (no matrices).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public int depth;

	public void m_85836_() { depth++; }
	public void m_85849_() { depth--; }
}
