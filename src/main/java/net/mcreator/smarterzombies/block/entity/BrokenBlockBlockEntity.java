/*
 * Block entity of the broken block. It adds no fields; BrokenBlockBlock reads the replaced block's
 * id from its persistent data under PreviousBlock.
 */
package net.mcreator.smarterzombies.block.entity;

import net.mcreator.smarterzombies.init.SmartermobsModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BrokenBlockBlockEntity extends BlockEntity {
	public BrokenBlockBlockEntity(BlockPos position, BlockState state) {
		super(SmartermobsModBlockEntities.BROKEN_BLOCK.get(), position, state);
	}
}
