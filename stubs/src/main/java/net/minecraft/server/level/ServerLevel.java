// Stand-in for the host (Minecraft 1.20.1): only what the mod and the host stand-in call.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The server's level: it ticks entities and scheduled block ticks, and sends particles to its client. */
public class ServerLevel extends Level {
	private record Scheduled(BlockPos pos, Block block, long due) {
	}

	public final ClientLevel client;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final List<Scheduled> scheduled = new ArrayList<>();
	private final Random random = new Random();
	private long gameTime;

	public ServerLevel(ClientLevel client) {
		super(false, client.log);
		this.client = client;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduled.add(new Scheduled(pos, block, gameTime + delay));
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// A count of zero spawns nothing here, where the game's client spawns one particle moving
		// along the offsets times speed; it returns the count, not the number of players it was
		// sent to.
		for (int i = 0; i < count; i++)
			client.m_7106_(type, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz, random.nextGaussian() * speed, random.nextGaussian() * speed,
					random.nextGaussian() * speed);
		return count;
	}

	/** One game tick: LevelTickEvent START, every entity, removals, due block ticks, LevelTickEvent END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(e -> e.m_213877_() && log.add("removed #" + e.m_19879_() + " " + e.m_6095_()));
		for (Scheduled s : new ArrayList<>(scheduled)) {
			BlockState state = m_8055_(s.pos());
			if (s.due() <= gameTime && scheduled.remove(s) && state.m_60734_() == s.block())
				s.block().m_213897_(state, this, s.pos(), RandomSource.m_216327_());
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
		gameTime++;
	}
}
