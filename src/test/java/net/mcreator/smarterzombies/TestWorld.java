package net.mcreator.smarterzombies;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;

import host.Console;
import host.Host;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;

/** A fresh level in the host, booted once with its game folder in target/, driven by console commands. */
class TestWorld {
	static final Host HOST;
	static final Path CONFIG = Path.of("target/config/smarter_mobs_config.toml");

	static {
		try {
			HOST = Host.boot(Path.of("target"));
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	final Console console = new Console(HOST, HOST.newLevel());

	/** Runs each command and returns all that they printed. */
	String run(String... commands) {
		StringBuilder out = new StringBuilder();
		for (String command : commands)
			out.append(console.run(command));
		return out.toString();
	}

	int summon(String id, double x, double y, double z) {
		String out = run("summon " + id + " " + x + " " + y + " " + z);
		return Integer.parseInt(out.substring(out.lastIndexOf('#') + 1).trim());
	}

	Entity entity(int id) {
		return console.entity("#" + id);
	}

	CompoundTag data(int id) {
		return entity(id).getPersistentData();
	}

	int score(int id, String objective) {
		Objective o = console.level.m_6188_().m_83477_(objective);
		return o == null ? 0 : console.level.m_6188_().m_83471_(entity(id).m_6302_(), o).m_83400_();
	}

	String block(int x, int y, int z) {
		return run("block " + x + " " + y + " " + z).trim();
	}

	/** Puts a mob in break mode against the block at x y z. */
	void breakMode(int id, int x, int y, int z) {
		run("data #" + id + " CanBreak true", "data #" + id + " breakmode true", "data #" + id + " foundblock true", "data #" + id + " breakx " + x, "data #" + id + " breaky " + y,
				"data #" + id + " breakz " + z);
	}

	/** Runs the body with one key edited in the config file, as a player would, then puts the file back. */
	static void withConfig(String key, String value, Runnable body) throws Exception {
		String original = Files.readString(CONFIG);
		Matcher line = java.util.regex.Pattern.compile("(?m)^(\\s*\"" + key + "\" = ).*$").matcher(original);
		if (!line.find())
			throw new AssertionError("no key " + key);
		try {
			Files.writeString(CONFIG, line.replaceFirst("$1" + Matcher.quoteReplacement(value)));
			HOST.loadConfigs();
			body.run();
		} finally {
			Files.writeString(CONFIG, original);
			HOST.loadConfigs();
		}
	}
}
