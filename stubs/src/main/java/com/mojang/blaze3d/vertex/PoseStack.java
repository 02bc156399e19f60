// Stand-in for Blaze3D's PoseStack: keeps the depth of pushed poses and the turns about Y asked for, in degrees (no matrices).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class PoseStack {
	public int depth;
	public final List<Float> yTurns = new ArrayList<>();

	public void m_85836_() { depth++; }
	public void m_85849_() { depth--; }
}
