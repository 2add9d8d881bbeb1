/*
 * Tests the mobs other than zombies by driving a fresh level with console commands: skeleton
 * movement and melee roll, two kinds of creeper stalker, enderman fleeing, iron golem leaps, and
 * the nomove and helpcd countdowns. Mob state is read from persistent-data flags and scoreboard
 * objectives. Effects are compared as the string of each entity's active effect map.
 */
package net.mcreator.smarterzombies;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

class OtherMobsTest {
	/**
	 * JUnit creates a new instance per test method, so each test gets its own level while sharing
	 * the one host.
	 */
	final TestWorld w = new TestWorld();

	String effects(int id) {
		// The expected strings depend on the map's iteration order, so slowness is listed before
		// invisibility.
		return ((LivingEntity) w.entity(id)).activeEffects.values().toString();
	}

	@Test
	void aSkeletonThatSeesAPlayerCanMove() {
		int skeleton = w.summon("minecraft:skeleton", 0, 64, 0);
		int blind = w.summon("minecraft:skeleton", 5, 64, 0);
		w.summon("minecraft:player", 0, 64, 20);
		w.run("tick");
		// Only the skeleton in line with the player along z gains CanMove after one tick; the one
		// 5 blocks aside does not.
		assertTrue(w.data(skeleton).m_128471_("CanMove"));
		assertFalse(w.data(blind).m_128471_("CanMove"));
	}

	@Test
	void aSkeletonRollsItsMeleeOnceOnJoiningAndKeepsIt() {
		int skeleton = w.summon("minecraft:skeleton", 0, 64, 0);
		CompoundTag data = w.data(skeleton);
		assertTrue(data.m_128471_("MeleeCheck"));
		assertTrue(data.toString().contains("HasMelee"));
		boolean melee = data.m_128471_("HasMelee");
		// Re-adding the entity 20 times runs its join handling again. With MeleeCheck already set,
		// HasMelee must keep its first roll.
		for (int i = 0; i < 20; i++)
			w.console.level.m_7967_(w.entity(skeleton));
		assertEquals(melee, data.m_128471_("HasMelee"));
	}

	@Test
	void aCreeperIsAStalkerOneTimeInSixOfOneKind() {
		long stalkers = IntStream.range(0, 120).map(i -> w.summon("minecraft:creeper", i, 64, 0)).mapToObj(w::data).filter(d -> {
			// For each of 120 creepers, StalkerSet must equal the XOR of the two kind flags, so no
			// creeper is both kinds, and none has a kind without being set.
			assertEquals(d.m_128471_("StalkerSet"), d.m_128471_("StalkerNormal") ^ d.m_128471_("StalkerReverse"));
			return d.m_128471_("StalkerSet");
		}).count();
		// A range instead of an exact count keeps the random roll from failing the test: at one in
		// six, about 20 of 120 are expected, and 1 to 59 is accepted.
		assertTrue(stalkers > 0 && stalkers < 60, "stalkers " + stalkers);
	}

	/** A creeper of the given kind only (whatever it rolled on joining) at x, looking east, with a target looking the given way. */
	int stalker(String kind, int x, int targetLooksX) {
		int creeper = w.summon("minecraft:creeper", x, 64, 0);
		int player = w.summon("minecraft:player", x, 64, 10);
		// Both kind flags are cleared before the chosen one is set, which overrides the join roll.
		// With targetLooksX 10 the player faces east like the creeper; with -10 it faces west.
		w.run("data #" + creeper + " StalkerNormal false", "data #" + creeper + " StalkerReverse false", "data #" + creeper + " " + kind + " true", "target #" + creeper + " #" + player, "look #" + creeper + " " + (x + 10) + " 64.7 0",
				"look #" + player + " " + (x + targetLooksX) + " 65.53 10");
		return creeper;
	}

	@Test
	void aNormalStalkerFacingAwayFromItsTargetIsSlowAndInvisible() {
		int away = stalker("StalkerNormal", 0, -10), same = stalker("StalkerNormal", 10, 10), inCombat = stalker("StalkerNormal", 20, -10);
		// Only away gets slowness and invisibility for 4 ticks; inCombat has the same facing as
		// away, yet InCombat 1 cancels the hiding.
		w.run("data #" + inCombat + " InCombat 1", "tick");
		assertEquals("[minecraft:slowness 255 for 4, minecraft:invisibility 0 for 4]", effects(away));
		assertEquals("[]", effects(same));
		assertEquals("[]", effects(inCombat));
	}

	@Test
	void aReverseStalkerSpeedsUpWhenFacingAwayOrInCombatAndHidesOtherwise() {
		// inCombat's target faces the same way as the creeper, which would hide a reverse stalker,
		// but InCombat gives it speed, as for away.
		int away = stalker("StalkerReverse", 0, -10), same = stalker("StalkerReverse", 10, 10), inCombat = stalker("StalkerReverse", 20, 10);
		w.run("data #" + inCombat + " InCombat 1", "tick");
		assertEquals("[minecraft:speed 2 for 4]", effects(away));
		assertEquals("[minecraft:slowness 255 for 4, minecraft:invisibility 0 for 4]", effects(same));
		assertEquals("[minecraft:speed 2 for 4]", effects(inCombat));
	}

	@Test
	void anEndermanFleesAPlayerHidingUnderABlock() {
		int far = w.summon("minecraft:enderman", 0, 64, 0), near = w.summon("minecraft:enderman", 40, 64, 0), open = w.summon("minecraft:enderman", 80, 64, 0);
		int p1 = w.summon("minecraft:player", 0, 64, 20), p2 = w.summon("minecraft:player", 40, 64, 8), p3 = w.summon("minecraft:player", 80, 64, 8);
		// far's player is under stone 20 blocks off, near's is under stone 8 blocks off, and
		// open's stands 8 blocks off with no cover.
		w.run("setblock 0 66 20 minecraft:stone", "setblock 40 66 8 minecraft:stone", "target #" + far + " #" + p1, "target #" + near + " #" + p2, "target #" + open + " #" + p3, "tick");
		assertEquals(1, w.score(far, "nomove"));
		Vec3 to = ((Mob) w.entity(near)).m_21573_().destination();
		assertTrue(to.m_82554_(w.entity(p2).m_20182_()) > 8, "flees to " + to);
		// far is frozen with nomove 1, near paths to a point more than 8 from its player, and
		// open's navigation is done, the same check the nomove test uses for stopped.
		assertTrue(((Mob) w.entity(open)).m_21573_().m_26571_());
	}

	@Test
	void noMoveCountsDownAndStopsNavigationEachTick() {
		int villager = w.summon("minecraft:villager", 0, 64, 0);
		((Mob) w.entity(villager)).m_21573_().m_26519_(5, 64, 5, 1);
		// The villager has just been given a path, so the stop is visible. nomove goes 3 to 2 in
		// one tick, and after 5 more it reads 0 rather than -3.
		w.run("score #" + villager + " nomove 3", "tick");
		assertTrue(((Mob) w.entity(villager)).m_21573_().m_26571_());
		assertEquals(2, w.score(villager, "nomove"));
		w.run("tick 5");
		assertEquals(0, w.score(villager, "nomove"));
	}

	@Test
	void anIronGolemWithATargetLeapsAtItEvery120Ticks() {
		int golem = w.summon("minecraft:iron_golem", 0, 64, 0);
		int player = w.summon("minecraft:player", 10, 64, 0);
		// golemjump counts up while the golem has a target; at 119 it has not moved yet.
		w.run("target #" + golem + " #" + player, "tick 119");
		assertEquals(119, w.score(golem, "golemjump"));
		assertEquals(Vec3.f_82478_, w.entity(golem).m_20184_());
		w.run("tick");
		assertEquals(0, w.score(golem, "golemjump"));
		assertTrue(w.entity(golem).m_20184_().f_82479_ > 0.9, w.entity(golem).m_20184_().toString());
		assertTrue(w.entity(golem).m_20184_().f_82480_ > 0.1, "leaps up by the distance: " + w.entity(golem).m_20184_());
		// On the 120th tick the score wraps to 0 and the velocity is set to exactly m_20154_,
		// which points toward the player 10 blocks east.
		assertEquals(w.entity(golem).m_20154_().toString(), w.entity(golem).m_20184_().toString());
	}

	@Test
	void aVillagersHelpCooldownCountsDownToZero() {
		int villager = w.summon("minecraft:villager", 0, 64, 0);
		// helpcd drops one per tick, 3 to 1 after two ticks, and after three more it stays at 0
		// instead of reaching -2.
		w.run("score #" + villager + " helpcd 3", "tick 2");
		assertEquals(1, w.score(villager, "helpcd"));
		w.run("tick 3");
		assertEquals(0, w.score(villager, "helpcd"));
	}
}
