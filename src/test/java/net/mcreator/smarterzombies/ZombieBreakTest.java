/*
 * Zombie block breaking and the shared ZombieTimer. The timer cycles 0 to 19. A zombie in break
 * mode within reach lands a hit each cycle and breaks the block and the one under it after
 * breakneed hits, with drops only when a player is near. The job ends on air, and distance or a
 * false CanBreak prevents hits. With regeneration the zombie leaves broken blocks that come back.
 */
package net.mcreator.smarterzombies;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.smarterzombies.network.SmartermobsModVariables;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;

class ZombieBreakTest {
	final TestWorld w = new TestWorld();

	@Test
	void zombieTimerCyclesAndReads15OnceEvery20Ticks() {
		List<Double> seen = new ArrayList<>();
		for (int i = 0; i < 40; i++) {
			w.run("tick");
			seen.add(SmartermobsModVariables.MapVariables.get(w.console.level).ZombieTimer);
		}
		// A fresh level starts at 0 and each tick adds one, so the first ticks read 1, 2 and 3 and
		// the 20th wraps to 0; across 40 ticks, 15 comes up exactly twice.
		assertEquals(List.of(1.0, 2.0, 3.0), seen.subList(0, 3));
		assertEquals(0.0, seen.get(19));
		assertEquals(2, seen.stream().filter(t -> t == 15).count());
		assertTrue(seen.stream().allMatch(t -> t >= 0 && t <= 19));
	}

	@Test
	void zombieBreaksStoneAndTheBlockBelowOnTheFifthCycleAndDropsThem() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		w.summon("minecraft:player", 0, 64, -30);
		w.run("setblock 1 64 0 minecraft:stone", "setblock 1 63 0 minecraft:stone");
		w.breakMode(zombie, 1, 64, 0);
		((Mob) w.entity(zombie)).m_21573_().m_26519_(9, 64, 9, 1);
		// The zombie was given a path so the test can see hitting stop it. Each hit shows as level
		// event 2001 at the block: four in 95 ticks, with breakneed 4.
		String hits = w.run("tick 95");
		assertEquals(4, hits.split("level event 2001 at 1 64 0 minecraft:stone").length - 1);
		assertEquals("minecraft:stone", w.block(1, 64, 0));
		assertEquals(4, w.data(zombie).m_128459_("breakneed"));
		// After the hits, f_20911_ is true and the path is stopped.
		assertTrue(((Mob) w.entity(zombie)).f_20911_);
		assertTrue(((Mob) w.entity(zombie)).m_21573_().m_26571_());
		// The 96th tick breaks the stone and the stone under it; with Block regeneration false by
		// default, both become air.
		w.run("tick");
		assertEquals("minecraft:air", w.block(1, 64, 0));
		assertEquals("minecraft:air", w.block(1, 63, 0));
		// The player 30 blocks away is enough for drops: one item per broken block, two in all,
		// inside the zombie's box.
		List<ItemEntity> drops = w.console.level.m_6443_(ItemEntity.class, w.entity(zombie).m_20191_(), e -> true);
		assertEquals(2, drops.size());
		assertEquals("1 minecraft:stone", drops.get(1).m_32055_().toString());
		assertFalse(w.data(zombie).m_128471_("breakmode"));
		assertFalse(w.data(zombie).m_128471_("foundblock"));
		assertEquals(0, w.data(zombie).m_128459_("breakhits"));
	}

	@Test
	void withoutAPlayerNearTheBlocksBreakWithoutDrops() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		w.run("setblock 1 64 0 minecraft:stone");
		w.breakMode(zombie, 1, 64, 0);
		// With no player summoned the stone still breaks at tick 96, but nothing drops within 9
		// blocks of the zombie's box.
		w.run("tick 96");
		assertEquals("minecraft:air", w.block(1, 64, 0));
		assertTrue(w.console.level.m_6443_(ItemEntity.class, w.entity(zombie).m_20191_().m_82377_(9, 9, 9), e -> true).isEmpty());
	}

	@Test
	void aBlockMinedToAirAfterThreeHitsEndsTheJobOnTheNextCycle() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		w.run("setblock 1 64 0 minecraft:stone");
		w.breakMode(zombie, 1, 64, 0);
		// Three hits land in 56 ticks; after the block is cleared, the next cycle finds air, ends
		// break mode and resets breakhits to 0.
		w.run("tick 56", "setblock 1 64 0 minecraft:air", "tick 20");
		assertFalse(w.data(zombie).m_128471_("breakmode"));
		assertEquals(0, w.data(zombie).m_128459_("breakhits"));
	}

	@Test
	void aZombieThreeOrMoreAwayLandsNoHitAndHeadsForTheBlock() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		w.run("setblock 3 64 0 minecraft:stone");
		w.breakMode(zombie, 3, 64, 0);
		// At 3 blocks no hit lands in 40 ticks; instead the zombie paths to the block's position
		// at speed 1.0.
		assertFalse(w.run("tick 40").contains("level event"));
		assertEquals("to (3.00, 64.00, 0.00) speed 1.0", ((Mob) w.entity(zombie)).m_21573_().toString());
		assertEquals(0, w.data(zombie).m_128459_("breakhits"));
	}

	@Test
	void aZombieWithoutCanBreakDoesNotBreak() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		w.run("setblock 1 64 0 minecraft:stone");
		w.breakMode(zombie, 1, 64, 0);
		// Only CanBreak is turned off; the other break flags stay set, yet no hit is logged.
		w.run("data #" + zombie + " CanBreak false");
		assertFalse(w.run("tick 40").contains("level event"));
	}

	@Test
	void withRegenerationBrokenBlocksKeepFacingAndPreviousBlockAndGiveThemBack() throws Exception {
		TestWorld.withConfig("Block regeneration", "true", () -> {
			int zombie = w.summon("minecraft:zombie", 0, 64, 0);
			w.summon("minecraft:player", 0, 64, -30);
			// A furnace facing east shows what is kept: the broken block copies facing east, but
			// the restored furnace faces north, its default.
			w.run("setblock 1 64 0 minecraft:furnace[facing=east]", "setblock 1 63 0 minecraft:stone");
			w.breakMode(zombie, 1, 64, 0);
			w.run("tick 136");
			assertEquals("smartermobs:broken_block[facing=east] data {PreviousBlock=minecraft:furnace}", w.block(1, 64, 0));
			assertEquals("smartermobs:broken_block[facing=north] data {PreviousBlock=minecraft:stone}", w.block(1, 63, 0));
			assertTrue(w.console.level.m_6443_(ItemEntity.class, w.entity(zombie).m_20191_(), e -> true).isEmpty());
			// The broken blocks last 1200 ticks from being set: still present 1199 ticks later,
			// restored on the next.
			w.run("tick 1199");
			assertTrue(w.block(1, 64, 0).startsWith("smartermobs:broken_block"));
			w.run("tick");
			assertEquals("minecraft:furnace[facing=north]", w.block(1, 64, 0));
			assertEquals("minecraft:stone", w.block(1, 63, 0));
		});
	}

	@Test
	void aZombieBlockCanBePlaced() {
		// The block has no states, so the plain id is returned.
		w.run("setblock 2 64 2 smartermobs:zombie_block");
		assertEquals("smartermobs:zombie_block", w.block(2, 64, 2));
	}
}
