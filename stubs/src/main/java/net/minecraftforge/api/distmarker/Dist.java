// Stand-in for the host (Forge 47): only what the mod and the host stand-in call.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
