// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
	public static PartPose m_171419_(float x, float y, float z) {
		return new PartPose(x, y, z);
	}
}
