// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer m_5483_(double x, double y, double z);
}
