// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package com.mojang.blaze3d.vertex;

/** Counts pushes and pops; the stand-in keeps no matrices. */
public class PoseStack {
	private int depth;

	public void m_85836_() {
		depth++;
	}

	public void m_85849_() {
		if (depth-- == 0)
			throw new IllegalStateException("pop without push");
	}

	public boolean m_85850_() {
		return depth == 0;
	}
}
