/*
 * Wither skeleton breaking. Seeing a player grants CanBreak but not CanMove. Stone needs five hits
 * before it breaks. Break mode ends when the block is already air, or on sight of the target or a
 * hit from a living attacker, which starts a 60-tick breakcooldown.
 */
package net.mcreator.smarterzombies;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WitherSkeletonTest {
	final TestWorld w = new TestWorld();

	@Test
	void aWitherSkeletonThatSeesAPlayerCanBreakAndIsNoSkeleton() {
		int wither = w.summon("minecraft:wither_skeleton", 0, 64, 0);
		w.summon("minecraft:player", 0, 64, 20);
		w.run("look #" + wither + " 0 65 20", "tick");
		// The skeleton is turned to face the player so that it sees it within the one tick.
		assertTrue(w.data(wither).m_128471_("CanBreak"));
		assertFalse(w.data(wither).m_128471_("CanMove"));
	}

	@Test
	void withMultiplier15StoneTakesFiveHitsAndBreaksOnTheSixthCycle() {
		int wither = w.summon("minecraft:wither_skeleton", 0, 64, 0);
		w.summon("minecraft:player", 0, 64, -30);
		w.run("setblock 1 64 0 minecraft:stone", "setblock 1 63 0 minecraft:stone");
		w.breakMode(wither, 1, 64, 0);
		// After 16 ticks one hit has landed and breakneed is 5, against 4 for a zombie on the same
		// stone.
		w.run("tick 16");
		assertEquals("minecraft:stone", w.block(1, 64, 0));
		assertEquals(1, w.data(wither).m_128459_("breakhits"));
		assertEquals(5, w.data(wither).m_128459_("breakneed"));
		// After 115 ticks the stone still stands and the job is still on.
		w.run("tick 99");
		assertEquals("minecraft:stone", w.block(1, 64, 0));
		assertTrue(w.data(wither).m_128471_("breakmode"));
		// The 116th tick sets the target and the block under it to broken blocks recording
		// minecraft:stone, with no config edit, while the zombie test needs Block regeneration set
		// true.
		w.run("tick");
		assertEquals("smartermobs:broken_block[facing=north] data {PreviousBlock=minecraft:stone}", w.block(1, 64, 0));
		assertEquals("smartermobs:broken_block[facing=north] data {PreviousBlock=minecraft:stone}", w.block(1, 63, 0));
		assertFalse(w.data(wither).m_128471_("breakmode"));
		assertEquals(0, w.data(wither).m_128459_("breakhits"));
	}

	@Test
	void aBlockMinedToAirAfterThreeHitsEndsTheJobOnTheNextCycle() {
		int wither = w.summon("minecraft:wither_skeleton", 0, 64, 0);
		w.run("setblock 1 64 0 minecraft:stone");
		w.breakMode(wither, 1, 64, 0);
		// Three hits land in 56 ticks; the block is then cleared by command, and the next cycle
		// within 20 ticks finds air and ends the job.
		w.run("tick 56", "setblock 1 64 0 minecraft:air", "tick 20");
		assertFalse(w.data(wither).m_128471_("breakmode"));
		assertEquals("minecraft:air", w.block(1, 64, 0));
	}

	@Test
	void sightOfItsTargetOrALivingAttackerEndsBreakModeAndTheCooldownCountsDown() {
		int seeing = w.summon("minecraft:wither_skeleton", 0, 64, 0);
		int player = w.summon("minecraft:player", 0, 64, 5);
		int attacked = w.summon("minecraft:wither_skeleton", 20, 64, 0);
		// The item entity is a non-living attacker: its hurt leaves break mode on, while the
		// player's hurt ends it.
		int item = w.summon("minecraft:item", 20, 64, 3);
		w.run("target #" + seeing + " #" + player, "look #" + seeing + " 0 65 5");
		w.breakMode(seeing, 1, 64, 0);
		w.breakMode(attacked, 21, 64, 0);
		w.run("tick");
		assertFalse(w.data(seeing).m_128471_("breakmode"));
		// seeing left break mode during the tick, and its cooldown already counted once, 60 to 59;
		// attacked was stopped by a hurt outside a tick, so it reads 60.
		assertEquals(59, w.score(seeing, "breakcooldown"));
		w.run("hurt #" + attacked + " #" + item);
		assertTrue(w.data(attacked).m_128471_("breakmode"));
		w.run("hurt #" + attacked + " #" + player);
		assertFalse(w.data(attacked).m_128471_("foundblock"));
		assertEquals(60, w.score(attacked, "breakcooldown"));
		// After 70 ticks both read 0, not a negative value.
		w.run("tick 70");
		assertEquals(0, w.score(seeing, "breakcooldown"));
		assertEquals(0, w.score(attacked, "breakcooldown"));
	}
}
