/*
 * A plain block with one builder setting and no behaviour of its own, placed by id
 * smartermobs:zombie_block.
 */
package net.mcreator.smarterzombies.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ZombieBlockBlock extends Block {
	public ZombieBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(1f));
	}
}
