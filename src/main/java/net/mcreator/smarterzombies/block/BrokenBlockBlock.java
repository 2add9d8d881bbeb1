/*
 * Block left in the cell a mob broke, with a FACING property and a BrokenBlockBlockEntity that
 * holds the replaced block's id in its persistent data. When placed, it schedules its own tick
 * 1200 ticks ahead. On that tick it sets the default state of the recorded block back in its
 * place.
 */
package net.mcreator.smarterzombies.block;

import net.mcreator.smarterzombies.block.entity.BrokenBlockBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stands in the hole a mob broke, passable, and gives back the block named by its block entity's
 * "PreviousBlock" once its scheduled tick comes.
 */
public class BrokenBlockBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

	public BrokenBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(-1, 3600000).m_60910_().m_60955_());
		// NORTH is the default facing. The regeneration test sees it on the lower block, while the
		// upper block copied east from a furnace.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new BrokenBlockBlockEntity(pos, state);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Scheduling here means each broken block comes back 1200 ticks after it is set: the
		// regeneration test still finds it after 1199 ticks and finds the old block one tick
		// later.
		world.m_186460_(pos, this, 1200);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		BlockEntity _blockEntity = world.m_7702_(pos);
		// Only the registry default state of the recorded id is restored, so a furnace facing east
		// returns facing north. Without a block entity nothing is put back.
		if (_blockEntity != null)
			world.m_7731_(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(_blockEntity.getPersistentData().m_128461_("PreviousBlock"))).m_49966_(), 3);
	}
}
