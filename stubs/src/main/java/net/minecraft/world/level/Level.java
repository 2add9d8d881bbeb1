// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

/** Blocks (air where none is set), block entities, entities and a scoreboard; what happens is written to log. */
public abstract class Level implements LevelAccessor {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	private final Scoreboard scoreboard = new Scoreboard();
	public final List<String> log;

	protected Level(boolean clientSide, List<String> log) {
		this.clientSide = clientSide;
		this.log = log;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	/** Sets the state; a new block gets its block entity and is told it was placed. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// The flags are ignored here, so neighbours are never updated and nothing reaches clients;
		// in Minecraft the flags decide both.
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock eb && eb.m_142194_(pos, state) != null)
				blockEntities.put(pos, eb.m_142194_(pos, state));
		}
		log.add("block " + pos + " " + state);
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	/**
	 * Does nothing here; Minecraft passes the change on to clients and renderers.
	 */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		log.add("level event " + type + " at " + pos + (type == 2001 ? " " + Block.m_49803_(data) : " data " + data));
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
	}

	/** Posts EntityJoinLevelEvent, then adds it. */
	@Override
	public boolean m_7967_(Entity entity) {
		// The entity is added even if a handler cancels the event, whereas Forge then leaves it
		// out and returns false.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
		entities.add(entity);
		log.add("added #" + entity.m_19879_() + " " + entity.m_6095_() + " at " + entity.m_20182_());
		return true;
	}

	/**
	 * Does nothing, so a scheduled tick never runs here.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	/** Walks the segment block by block and returns the first non-air block it enters, or a miss at its end. */
	public BlockHitResult clip(Vec3 from, Vec3 to) {
		double[] a = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {to.f_82479_ - a[0], to.f_82480_ - a[1], to.f_82481_ - a[2]};
		int[] cell = {(int) Math.floor(a[0]), (int) Math.floor(a[1]), (int) Math.floor(a[2])}, step = new int[3];
		double[] next = new double[3], delta = new double[3];
		for (int i = 0; i < 3; i++) {
			step[i] = d[i] > 0 ? 1 : d[i] < 0 ? -1 : 0;
			delta[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / d[i]);
			next[i] = step[i] == 0 ? Double.MAX_VALUE : ((step[i] > 0 ? cell[i] + 1 - a[i] : a[i] - cell[i]) * delta[i]);
		}
		double t = 0;
		Direction face = Direction.m_122366_(-d[0], -d[1], -d[2]);
		while (t <= 1) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			// Any non-air block counts as a full cube here, while Minecraft tests each block's
			// shape.
			if (!m_8055_(pos).m_60795_())
				return new BlockHitResult(new Vec3(a[0] + d[0] * t, a[1] + d[1] * t, a[2] + d[2] * t), face, pos, false);
			int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			t = next[i];
			next[i] += delta[i];
			cell[i] += step[i];
			face = Direction.m_122366_(i == 0 ? -step[i] : 0, i == 1 ? -step[i] : 0, i == 2 ? -step[i] : 0);
		}
		return BlockHitResult.m_82426_(to, Direction.m_122366_(d[0], d[1], d[2]), BlockPos.m_274446_(to));
	}
}
