// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/** Baked boxes (x, y, z, width, height, depth) at an offset, and named children. */
public class ModelPart {
	private final List<float[]> cubes;
	private final PartPose pose;
	private final Map<String, ModelPart> children;

	public ModelPart(List<float[]> cubes, PartPose pose, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.pose = pose;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** Sends the four corners of each face of each box, in blocks, then draws the children. */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
		poseStack.m_85836_();
		for (float[] c : cubes)
			for (int face = 0; face < 6; face++)
				for (int corner = 0; corner < 4; corner++) {
					int axis = face / 2, u = (axis + 1) % 3, v = (axis + 2) % 3;
					float[] p = {c[0], c[1], c[2]};
					p[axis] += face % 2 * c[3 + axis];
					p[u] += (corner == 1 || corner == 2 ? 1 : 0) * c[3 + u];
					p[v] += (corner >= 2 ? 1 : 0) * c[3 + v];
					consumer.m_5483_((p[0] + pose.x()) / 16, (p[1] + pose.y()) / 16, (p[2] + pose.z()) / 16);
				}
		children.values().forEach(child -> child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a));
		poseStack.m_85849_();
	}
}
