/*
 * Runs command strings in a TestWorld and reads entity data flags and scores to check three
 * things: which mobs may break blocks on sighting a player, how break mode ends, and how the break
 * cooldown, fall count and falling counter change.
 */
package net.mcreator.smarterzombies;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ZombieSightTest {
	final TestWorld w = new TestWorld();

	@Test
	void aZombieThatSeesAPlayerCanBreakButNotThroughAWall() {
		int seeing = w.summon("minecraft:zombie", 0, 64, 0);
		w.summon("minecraft:player", 0, 64, 20);
		int walled = w.summon("minecraft:zombie", 10, 64, 0);
		w.summon("minecraft:player", 10, 64, 20);
		// Stone at z 10, a block above feet height 64, stands between only the second pair, who
		// are 20 apart on z.
		w.run("setblock 10 65 10 minecraft:stone", "tick");
		assertTrue(w.data(seeing).m_128471_("CanBreak"));
		assertFalse(w.data(walled).m_128471_("CanBreak"));
	}

	@Test
	void aMobListedInCopyZombieBreakingCanBreakAndOthersCannot() throws Exception {
		// Only othermod:ghoul is listed; the imp gets the same setup, with a player 10 blocks off,
		// and must stay unable to break.
		TestWorld.withConfig("Copy Zombie Breaking", "\"othermod:ghoul\"", () -> {
			int ghoul = w.summon("othermod:ghoul", 0, 64, 0);
			int other = w.summon("othermod:imp", 5, 64, 0);
			w.summon("minecraft:player", 0, 64, 10);
			w.summon("minecraft:player", 5, 64, 10);
			w.run("tick");
			assertTrue(w.data(ghoul).m_128471_("CanBreak"));
			assertFalse(w.data(other).m_128471_("CanBreak"));
		});
	}

	@Test
	void seeingItsTargetEndsBreakModeWithCooldown60() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		int player = w.summon("minecraft:player", 0, 64, 5);
		int hidden = w.summon("minecraft:zombie", 10, 64, 0);
		int player2 = w.summon("minecraft:player", 10, 64, 5);
		// Stone at z 2 separates only the hidden zombie from its target 5 blocks away.
		w.run("setblock 10 65 2 minecraft:stone", "target #" + zombie + " #" + player, "target #" + hidden + " #" + player2);
		w.breakMode(zombie, 1, 64, 0);
		w.breakMode(hidden, 11, 64, 0);
		w.run("tick");
		assertFalse(w.data(zombie).m_128471_("breakmode"));
		assertEquals(0, w.data(zombie).m_128459_("breakx"));
		assertEquals(60, w.score(zombie, "breakcooldown"));
		assertTrue(w.data(hidden).m_128471_("breakmode"));
	}

	@Test
	void anAttackByALivingEntityEndsBreakModeAndOtherSourcesDoNot() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		int item = w.summon("minecraft:item", 3, 64, 3);
		int villager = w.summon("minecraft:villager", 3, 64, 3);
		w.breakMode(zombie, 1, 64, 0);
		// An item entity is not living, so its hit leaves break mode on and the cooldown at 0; the
		// villager's hit clears both flags and sets the cooldown to 60.
		w.run("hurt #" + zombie + " #" + item);
		assertTrue(w.data(zombie).m_128471_("breakmode"));
		assertEquals(0, w.score(zombie, "breakcooldown"));
		w.run("hurt #" + zombie + " #" + villager);
		assertFalse(w.data(zombie).m_128471_("breakmode"));
		assertFalse(w.data(zombie).m_128471_("foundblock"));
		assertEquals(60, w.score(zombie, "breakcooldown"));
	}

	@Test
	void breakCooldownCountsDownToZeroAndNoFurther() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		w.run("data #" + zombie + " CanBreak true", "score #" + zombie + " breakcooldown 60", "tick 30");
		assertEquals(30, w.score(zombie, "breakcooldown"));
		// 60 less 30 ticks gives 30; 40 more ticks would reach -10, but the count stops at 0.
		w.run("tick 40");
		assertEquals(0, w.score(zombie, "breakcooldown"));
	}

	@Test
	void fallsWhileBuildingCountAndTheSecondStartsTheFallingCounter() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		int player = w.summon("minecraft:player", 0, 64, -10);
		w.run("fall #" + zombie + " 3");
		assertEquals(0, w.score(zombie, "falls"));
		// Neither a bare fall nor a fall with only a target counts; a fall counts only once
		// buildupmode is set, and the second counted fall sets fallingcounter to 600.
		w.run("target #" + zombie + " #" + player, "fall #" + zombie + " 3");
		assertEquals(0, w.score(zombie, "falls"));
		w.run("data #" + zombie + " buildupmode true", "fall #" + zombie + " 3");
		assertEquals(1, w.score(zombie, "falls"));
		assertEquals(0, w.score(zombie, "fallingcounter"));
		w.run("fall #" + zombie + " 3");
		assertEquals(2, w.score(zombie, "falls"));
		assertEquals(600, w.score(zombie, "fallingcounter"));
	}

	@Test
	void fallingCounterCountsDownToZero() {
		int zombie = w.summon("minecraft:zombie", 0, 64, 0);
		w.run("score #" + zombie + " fallingcounter 600", "tick 599");
		assertEquals(1, w.score(zombie, "fallingcounter"));
		// 600 less 599 ticks leaves 1; five more ticks end at 0, not -4.
		w.run("tick 5");
		assertEquals(0, w.score(zombie, "fallingcounter"));
	}
}
