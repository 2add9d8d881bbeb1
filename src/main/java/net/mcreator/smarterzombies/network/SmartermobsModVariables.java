/*
 * Per-level variables, currently one number, ZombieTimer. On a server level they are kept in
 * SavedData stored under smartermobs_mapvars; any other level shares one object held in memory.
 * Callers change the field through get and then call syncData so the change is saved with the
 * level.
 */
package net.mcreator.smarterzombies.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class SmartermobsModVariables {
	/**
	 * Variables kept once per level and saved with it. A client level has no saved data, so it gets
	 * a local copy.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "smartermobs_mapvars";
		public double ZombieTimer = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			ZombieTimer = nbt.m_128459_("ZombieTimer");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("ZombieTimer", ZombieTimer);
			return nbt;
		}

		/**
		 * Only marks the data as changed through m_77762_; the world argument is unused and
		 * nothing is sent to clients.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		/**
		 * One object for every non-server level, so client-side reads never see the server's
		 * values.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Loads the stored entry, or creates one with ZombieTimer 0 if the level has none.
			// Later calls get the same object back, which is why writes through get(world) last.
			if (world instanceof ServerLevel _level)
				return _level.m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}
}
