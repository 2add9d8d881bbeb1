// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
