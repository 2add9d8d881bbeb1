/*
 * Follows the spider's web shot from firing to impact. A spider with CanWeb that targets a far
 * player fires every 120 ticks. The shot trails spider_web particles and is drawn with its model.
 * A hit on the player gives the webbed effect for 100 ticks, and a hit on a wall leaves a cobweb
 * unless Spawn Spiderwebs is off.
 */
package net.mcreator.smarterzombies;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.mcreator.smarterzombies.client.particle.SpiderWebParticle;
import net.mcreator.smarterzombies.init.SmartermobsModMobEffects;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

class SpiderWebTest {
	final TestWorld w = new TestWorld();

	/** A spider that has seen the player and targets it, dist blocks away along z. */
	int[] spiderAndPlayer(double x, double dist) {
		int spider = w.summon("minecraft:spider", x, 64, 0);
		int player = w.summon("minecraft:player", x, 64, dist);
		w.run("target #" + spider + " #" + player, "tick");
		// CanWeb must already be set one tick after targeting; the later shot counts rely on it.
		assertTrue(w.data(spider).m_128471_("CanWeb"));
		return new int[] {spider, player};
	}

	MobEffectInstance webbed(int id) {
		return ((LivingEntity) w.entity(id)).m_21124_(SmartermobsModMobEffects.WEBBED.get());
	}

	@Test
	void aSpiderShootsAFarTargetEvery120TicksAndTheWebSlowsIt() {
		int player = spiderAndPlayer(0, 12)[1];
		// This spider's player is only 5 blocks away, and it never fires, which is why exactly one
		// shot is counted below.
		spiderAndPlayer(20, 5);
		// Two helper ticks plus 117 here plus the next one make 120 ticks; no shot may appear
		// before the last of them.
		assertFalse(w.run("tick 117").contains("spider_shooter"));
		String shot = w.run("tick");
		assertEquals(1, shot.split("added #\\d+ smartermobs:spider_shooter").length - 1, shot);
		// The shot starts at the spider's x and z, at y 64.66.
		assertTrue(shot.contains("smartermobs:spider_shooter at (0.00, 64.66, 0.00)"), shot);
		int ticks = 0;
		// Waits up to 30 ticks for the shot to cross 12 blocks and land.
		while (webbed(player) == null && ticks++ < 30)
			w.run("tick");
		assertEquals(100, webbed(player).m_19557_());
		w.run("tick");
		// One tick into the effect, f_19865_ reads (0.25, 0.05, 0.25). The effect is gone after
		// 100 ticks, and f_19865_ is back to zero on the next tick.
		assertEquals("(0.25, 0.05, 0.25)", w.entity(player).f_19865_.toString());
		w.run("tick 99");
		assertNull(webbed(player));
		w.run("tick");
		assertEquals("(0.00, 0.00, 0.00)", w.entity(player).f_19865_.toString());
	}

	@Test
	void theFlyingShotLeavesSpiderWebParticlesAndIsDrawnWithItsModelAndTexture() {
		spiderAndPlayer(0, 12);
		String shot = w.run("tick 120");
		// The shot's entity id is taken from the console output of the firing tick.
		int id = Integer.parseInt(shot.replaceAll("(?s).*added #(\\d+) smartermobs:spider_shooter.*", "$1"));
		assertTrue(w.run("tick").contains("particle smartermobs:spider_web at"));
		// 24 vertices are the six faces of the single cube in Modellaserbullet.
		assertEquals("24 vertices entity_cutout smartermobs:textures/entities/spider_shooter.png.", TestWorld.HOST.drawn.get(w.entity(id)));
		// The first client particle must be a SpiderWebParticle with f_107225_ 7, zero in the four
		// summed fields, and the spider_web name.
		Particle p = w.console.level.client.particles.get(0);
		assertInstanceOf(SpiderWebParticle.class, p);
		assertEquals(7, p.f_107225_);
		assertEquals(0, p.f_107215_ + p.f_107216_ + p.f_107217_ + p.f_107226_);
		assertEquals("smartermobs:spider_web", ((SpiderWebParticle) p).f_108321_.name().toString());
	}

	@Test
	void aShotAtAWallLeavesACobwebUnlessSpawnWebsIsOff() throws Exception {
		spiderAndPlayer(0, 12);
		// A stone column from y 63 to 69 at z 6 stands between the spider and its player 12 blocks
		// off, so the shot strikes it and the cobweb lands at z 5.
		for (int y = 63; y < 70; y++)
			w.run("setblock 0 " + y + " 6 minecraft:stone");
		String out = w.run("tick 130");
		assertTrue(out.matches("(?s).*block 0 6\\d 5 minecraft:cobweb.*removed #\\d+ smartermobs:spider_shooter.*"), out);
		// The same level keeps running after the reload, so the next shot, within 120 ticks, is
		// removed without a cobweb.
		TestWorld.withConfig("Spawn Spiderwebs", "false", () -> {
			String off = w.run("tick 120");
			assertTrue(off.contains("removed"), off);
			assertFalse(off.contains("cobweb"), off);
		});
	}
}
