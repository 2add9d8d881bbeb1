/*
 * Boots the shared host once and checks three things. Every block, block entity, entity, effect
 * and particle is registered under smartermobs. The written config file holds each section,
 * default and comment. A value edited through withConfig is what the procedures act on.
 */
package net.mcreator.smarterzombies;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.mcreator.smarterzombies.block.BrokenBlockBlock;
import net.mcreator.smarterzombies.block.ZombieBlockBlock;
import net.mcreator.smarterzombies.entity.SpiderShooterEntity;
import net.mcreator.smarterzombies.potion.WebbedMobEffect;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest {
	@Test
	void hostConstructsTheModAndRegistersEverythingUnderItsId() {
		assertInstanceOf(SmartermobsMod.class, TestWorld.HOST.mod);
		assertInstanceOf(ZombieBlockBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("smartermobs:zombie_block")));
		assertInstanceOf(BrokenBlockBlock.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("smartermobs:broken_block")));
		assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.containsKey(new ResourceLocation("smartermobs:broken_block")));
		// The type is checked by creating an entity in a fresh level, which proves the factory
		// builds a SpiderShooterEntity and not just that the id exists.
		assertInstanceOf(SpiderShooterEntity.class, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("smartermobs:spider_shooter")).m_20615_(new TestWorld().console.level));
		assertInstanceOf(WebbedMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("smartermobs:webbed")));
		assertInstanceOf(SimpleParticleType.class, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("smartermobs:spider_web")));
	}

	@Test
	void configFileHoldsEverySectionKeyDefaultAndComment() throws Exception {
		String file = Files.readString(TestWorld.CONFIG);
		// Each string must appear exactly, including spacing, quoted keys with spaces and default
		// values; the failure message is the line that was missing.
		for (String line : new String[] {"[Zombies]", "[Spiders]", "[Skeletons]", "[Creepers]", "[\"Iron Golems\"]", "[\"Wither Skeletons\"]", "[Villagers]", "[Enderman]",
				"\"Block Blacklist\" = \"minecraft:bedrock, minecraft:command_block, minecraft:jigsaw, minecraft:barrier, smartermobs:broken_block\"", "\"Breaking Multiplier\" = 1.0",
				"# Allow wether or not zombies should be allowed to break blocks", "\"Can zombies break\" = true", "\"Block regeneration\" = false", "\"Webbed effect duration\" = 100.0",
				"\"Spawn Spiderwebs\" = true", "\"Creepers Siege Walls\" = false", "\"Wither skeleton Break multiplier\" = 1.5", "\"Regenerate blocks\" = true", "\"Wither skeleton block break\" = true",
				"\"Villagers call golems\" = true", "\"Endermen Run away\" = true", "\"Copy Enderman Behavior\" = \"examplemod:mobname, examplemod:mobname\""})
			assertTrue(file.contains(line), line);
		// Counts every line containing " = ": 28, against the 13 keys listed above, so adding or
		// removing any key fails the test even if it is not listed.
		assertEquals(28, file.lines().filter(l -> l.contains(" = ")).count());
	}

	@Test
	void anEditedValueIsWhatTheProceduresRead() throws Exception {
		// withConfig rewrites the key, reloads configs and restores both even if the body throws.
		// The level is made inside, so no tick ran under the old value.
		TestWorld.withConfig("Can zombies break", "false", () -> {
			TestWorld w = new TestWorld();
			int zombie = w.summon("minecraft:zombie", 0, 64, 0);
			w.summon("minecraft:player", 0, 64, 10);
			w.run("tick");
			// One tick is enough: with the key false, CanBreak stays false although a player
			// stands 10 blocks away.
			assertFalse(w.data(zombie).m_128471_("CanBreak"));
		});
	}
}
