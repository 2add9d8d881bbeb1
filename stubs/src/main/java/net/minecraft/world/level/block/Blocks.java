// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_());
	public static final Block f_49990_ = new Block(Properties.m_284310_().m_60978_(100.0F).m_60910_());
	public static final Block f_50033_ = new Block(Properties.m_284310_().m_60978_(4.0F).m_60910_());
}
