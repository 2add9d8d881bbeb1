/*
 * Declares the mod's common config as a ForgeConfigSpec built once in a static initializer. A
 * single shared builder receives pushes, defines and pops in sequence, so each entry lands in the
 * section opened before it: Zombies, Spiders, Skeletons, Creepers, Iron Golems, Wither Skeletons,
 * Villagers and Enderman. Each public ConfigValue field is the handle other code reads. SPEC is
 * built only after the last section closes, so the finished spec holds every entry.
 */
package net.mcreator.smarterzombies.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class SmarterMobsConfigConfiguration {
	/**
	 * Its position in the push, define and pop sequence is the only thing that decides which
	 * section an entry falls under, so the order of the statements in the static block matters.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	/**
	 * Like every String entry here, this holds one comma-separated string of namespaced ids rather
	 * than a list type, so whatever reads it has to split it itself.
	 */
	public static final ForgeConfigSpec.ConfigValue<String> BLACKLIST;
	/**
	 * Double entries take their type from the default value, and no range is given, so zero or
	 * negative numbers still pass the spec.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> BREAKMULTIPLIER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ZOMBIESBUILD;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ZOMBIESBREAK;
	public static final ForgeConfigSpec.ConfigValue<Boolean> BLOCKREGEN;
	public static final ForgeConfigSpec.ConfigValue<String> COPYBUILD;
	public static final ForgeConfigSpec.ConfigValue<String> COPYBREAK;
	/**
	 * Kept as a Double although it counts ticks; the default of 100 works out to 100 / 20 = 5
	 * seconds.
	 */
	public static final ForgeConfigSpec.ConfigValue<Double> WEBDURATION;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWNWEBS;
	public static final ForgeConfigSpec.ConfigValue<String> COPYSPIDER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SKELETONSRUN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SKELETONSDODGE;
	public static final ForgeConfigSpec.ConfigValue<String> COPYSKELETON;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CREEPEREXPLODE;
	public static final ForgeConfigSpec.ConfigValue<String> BLACKLIST2;
	public static final ForgeConfigSpec.ConfigValue<String> COPYCREEPER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CREEPERSTALK;
	public static final ForgeConfigSpec.ConfigValue<String> STALKCOPY;
	public static final ForgeConfigSpec.ConfigValue<Boolean> GOLEMJUMP;
	public static final ForgeConfigSpec.ConfigValue<String> COPYGOLEM;
	public static final ForgeConfigSpec.ConfigValue<String> WITHERBLACKLIST;
	public static final ForgeConfigSpec.ConfigValue<Double> WITHERBREAKMULTIPLIER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WITHERREGENBLOCKS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> WITHERBREAKBLOCKS;
	public static final ForgeConfigSpec.ConfigValue<Boolean> VILLAGERSRUN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENDERMENRUN;
	public static final ForgeConfigSpec.ConfigValue<String> ENDERMANCOPY;

	static {
		// Each push opens a named section that holds the following keys until the matching pop;
		// leaving out a pop would nest the next section inside this one.
		BUILDER.push("Zombies");
		BLACKLIST = BUILDER.comment("Zombies will not attempt to break blocks in this field")
				.define("Block Blacklist", "minecraft:bedrock, minecraft:command_block, minecraft:jigsaw, minecraft:barrier, smartermobs:broken_block");
		BREAKMULTIPLIER = BUILDER.comment("Multiplier on how long zombies will take to break blocks, this will be multiplied to the amount of hits taken to break all blocks globally, so setting this at 2 means zombies will take twice as much time to break")
				.define("Breaking Multiplier", 1D);
		ZOMBIESBUILD = BUILDER.comment("Allow wether or not zombies should be allowed to place blocks").define("Can zombies build", true);
		ZOMBIESBREAK = BUILDER.comment("Allow wether or not zombies should be allowed to break blocks").define("Can zombies break", true);
		BLOCKREGEN = BUILDER.comment("Enables or disables wether blocks destroyed by zombies regenerate after some time").define("Block regeneration", false);
		COPYBUILD = BUILDER
				.comment("Entities in this field will imitate zombie building behavior (might not work correctly with entities that are not the same dimensions as zombies)")
				.define("Copy Zombie Building", "examplemod:mobname, examplemod:mobname");
		// Defined without a comment call, unlike most entries, so the generated file shows no
		// description for this key.
		COPYBREAK = BUILDER.define("Copy Zombie Breaking", "examplemod:mobname, examplemod:mobname");
		BUILDER.pop();
		BUILDER.push("Spiders");
		WEBDURATION = BUILDER
				.comment("This will modify the duration of the webbed effect spiders apply when shooting spider webs, value is in TICKS (20 ticks = 1 second)").define("Webbed effect duration", 100D);
		SPAWNWEBS = BUILDER.comment("controls wether webs that come in contact with a block and not an entity should spawn a spider web").define("Spawn Spiderwebs", true);
		COPYSPIDER = BUILDER.comment("Entities put in this field will imitate spider behaviors added by this mod").define("Imitate Spider Behavior", "examplemod:mobname, examplemod:mobname");
		BUILDER.pop();
		BUILDER.push("Skeletons");
		SKELETONSRUN = BUILDER.comment("Should skeletons attempt to back away from enemies who are too close?").define("Skeletons back away", true);
		SKELETONSDODGE = BUILDER.comment("Skeletons will attempt to starfe away from arrows").define("Skeletons Dodge Arrows", true);
		COPYSKELETON = BUILDER.comment("Entities on this field will imitate skeleton behaviors added by this mod").define("Copy Skeleton Behavior", "examplemod:mobname, examplemod:mobname");
		BUILDER.pop();
		BUILDER.push("Creepers");
		// Defaults to false, so this behaviour is off until the user enables it.
		CREEPEREXPLODE = BUILDER.comment("Should creepers explode themselves if they run into a block they cant get through? (warning: destructive, defaults to false)").define("Creepers Siege Walls", false);
		BLACKLIST2 = BUILDER.comment("List of blocks that creepers should not attempt to blow up")
				.define("Creeper block blacklist", "minecraft:bedrock, minecraft:command_block, minecraft:jigsaw, minecraft:barrier, minecraft:tall_grass,");
		COPYCREEPER = BUILDER.comment("Entities in this field will imitate creeper behaviors added by this mod (Obviously, will not work if the entity does not explode)")
				.define("Copy Creeper Behavior", "examplemod:mobname, examplemod:mobname");
		// Creepers carry two copy lists, COPYCREEPER and STALKCOPY, one for each behaviour, so an
		// entity can imitate stalking without the wall-breaking behaviour.
		CREEPERSTALK = BUILDER.comment("Determines wether the stalking behavior is enabled or not").define("Creeper Stalk", true);
		STALKCOPY = BUILDER.comment("Entities in this field will imitate creeper stalking behavior").define("Copy Creeper Stalking", "examplemod:mobname, examplemod:mobname");
		BUILDER.pop();
		BUILDER.push("Iron Golems");
		GOLEMJUMP = BUILDER.comment("Should iron golems jump to attempt to reach their target?").define("Golem jump", true);
		COPYGOLEM = BUILDER.comment("Entities on this field will imitate golem behaviors added by this mod").define("Copy Golem Behavior", "examplemod:mobname, examplemod:mobname");
		BUILDER.pop();
		BUILDER.push("Wither Skeletons");
		WITHERBLACKLIST = BUILDER.comment("Wither skeletons will not attempt to break blocks in this field")
				.define("Wither skeleton Block Blacklist", "minecraft:bedrock, minecraft:command_block, minecraft:jigsaw, minecraft:barrier");
		// Defaults to 1.5, against 1 for zombies; under the rule its text describes, a block
		// needing 10 hits would take 15.
		WITHERBREAKMULTIPLIER = BUILDER.comment("Multiplier on how long wither skeletons will take to break blocks, this will be multiplied to the amount of hits taken to break all blocks globally, so setting this at 2 means zombies will take twice as much time to break")
				.define("Wither skeleton Break multiplier", 1.5D);
		WITHERREGENBLOCKS = BUILDER.comment("Controls wether blocks broken by wither skeletons should regenerate").define("Regenerate blocks", true);
		WITHERBREAKBLOCKS = BUILDER.define("Wither skeleton block break", true);
		BUILDER.pop();
		// This section holds a single toggle and no copy list, as do the Wither Skeletons section
		// above.
		BUILDER.push("Villagers");
		VILLAGERSRUN = BUILDER.comment("Allows villagers to call iron golems for aid when damaged, as well as run to their location").define("Villagers call golems", true);
		BUILDER.pop();
		BUILDER.push("Enderman");
		ENDERMENRUN = BUILDER.comment("Determines wether endermen will run away from players who are hiding under a 2-block high ceeling").define("Endermen Run away", true);
		ENDERMANCOPY = BUILDER.comment("Entities in this field will imitate endermen behaviors added by this mod").define("Copy Enderman Behavior", "examplemod:mobname, examplemod:mobname");
		BUILDER.pop();
		// Must come after the final pop; building any earlier would leave out the entries defined
		// after it.
		SPEC = BUILDER.build();
	}
}
