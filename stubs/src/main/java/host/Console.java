// Stand-in for the game's console: boots the host with the mod in the working folder, then reads one
// command a line from standard input and prints what happens in a fresh level.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.StringJoiner;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class Console {
	private final Host host;
	public final ServerLevel level;

	public Console(Host host, ServerLevel level) {
		this.host = host;
		this.level = level;
	}

	public static void main(String[] args) throws Exception {
		Host host = Host.boot(Path.of(""));
		System.out.println("loaded " + host.modId + " (" + host.mod.getClass().getName() + "), config in " + host.configDir);
		Console console = new Console(host, host.newLevel());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				System.out.print(console.run(line.trim()));
	}

	/** Runs one command and returns what happened, a line each. */
	public String run(String line) {
		StringJoiner out = new StringJoiner("\n", "", "\n").setEmptyValue("");
		try {
			// Splits on whitespace alone, so unlike the game's command parser it does not keep a
			// quoted argument that contains spaces whole.
			String result = execute(line.split("\\s+"));
			level.log.forEach(out::add);
			if (!result.isEmpty())
				out.add(result);
		} catch (RuntimeException e) {
			level.log.forEach(out::add);
			out.add("error: " + e.getMessage());
		}
		level.log.clear();
		return out.toString();
	}

	public Entity entity(String ref) {
		// Entities are named by numeric id, with or without a leading #, not by the game's
		// selectors or names.
		int id = Integer.parseInt(ref.replace("#", ""));
		return level.entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElseThrow(() -> new IllegalArgumentException("no entity " + ref));
	}

	private String execute(String[] a) {
		switch (a[0]) {
			case "summon" -> {
				ResourceLocation id = new ResourceLocation(a[1]);
				// An unknown id is registered on the spot as a plain Mob type of 0.6 by 1.95,
				// whereas the game's summon command rejects an unknown entity.
				if (!ForgeRegistries.ENTITY_TYPES.containsKey(id))
					ForgeRegistries.ENTITY_TYPES.register(id, EntityType.Builder.<Mob>m_20704_(Mob::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_(a[1]));
				Entity e = ForgeRegistries.ENTITY_TYPES.getValue(id).m_20615_(level);
				e.m_6034_(d(a[2]), d(a[3]), d(a[4]));
				level.m_7967_(e);
				return "#" + e.m_19879_();
			}
			case "setblock" -> {
				String[] spec = a[4].split("[\\[\\]]");
				ResourceLocation id = new ResourceLocation(spec[0]);
				if (!ForgeRegistries.BLOCKS.containsKey(id))
					throw new IllegalArgumentException("unknown block " + spec[0]);
				BlockState state = ForgeRegistries.BLOCKS.getValue(id).m_49966_();
				for (String pair : spec.length > 1 ? spec[1].split(",") : new String[0])
					state = with(state, pair.split("=")[0], pair.split("=")[1]);
				level.m_7731_(pos(a, 1), state, 3);
				return "";
			}
			case "data" -> {
				Entity e = entity(a[1]);
				if (a[3].equals("true") || a[3].equals("false"))
					e.getPersistentData().m_128379_(a[2], Boolean.parseBoolean(a[3]));
				else if (a[3].matches("-?[0-9.]+"))
					e.getPersistentData().m_128347_(a[2], d(a[3]));
				else
					e.getPersistentData().m_128359_(a[2], a[3]);
				return "";
			}
			case "score" -> {
				Scoreboard board = level.m_6188_();
				Objective objective = board.m_83477_(a[2]) != null ? board.m_83477_(a[2]) : board.m_83436_(a[2], ObjectiveCriteria.f_83588_, Component.m_237113_(a[2]), ObjectiveCriteria.RenderType.INTEGER);
				board.m_83471_(entity(a[1]).m_6302_(), objective).m_83402_(Integer.parseInt(a[3]));
				return "";
			}
			case "target" -> ((Mob) entity(a[1])).m_6710_(a[2].equals("none") ? null : (LivingEntity) entity(a[2]));
			case "look" -> entity(a[1]).m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(d(a[2]), d(a[3]), d(a[4])));
			case "hurt" -> entity(a[1]).m_6469_(new DamageSource(entity(a[2])), 1.0F);
			case "fall" -> entity(a[1]).m_142535_(Float.parseFloat(a[2]), 1.0F, null);
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					host.tick(level);
			}
			case "show" -> {
				return show(entity(a[1]));
			}
			case "block" -> {
				BlockEntity be = level.m_7702_(pos(a, 1));
				return level.m_8055_(pos(a, 1)) + (be == null ? "" : " data " + be.getPersistentData());
			}
			default -> throw new IllegalArgumentException("unknown command " + a[0]);
		}
		return "";
	}

	private String show(Entity e) {
		StringJoiner s = new StringJoiner("\n");
		s.add("#" + e.m_19879_() + " " + e.m_6095_() + " at " + e.m_20182_() + " look " + e.m_20154_() + " motion " + e.m_20184_() + (e.m_213877_() ? " removed" : ""));
		s.add("  data " + e.getPersistentData() + " scores {" + level.m_6188_().describe(e.m_6302_()) + "}");
		if (e instanceof LivingEntity l)
			s.add("  effects " + l.activeEffects.values() + " swinging " + l.f_20911_ + " stuck " + e.f_19865_);
		if (e instanceof Mob m)
			s.add("  target " + (m.m_5448_() == null ? "none" : "#" + m.m_5448_().m_19879_()) + " navigation " + m.m_21573_());
		if (e instanceof net.minecraft.world.entity.item.ItemEntity item)
			s.add("  item " + item);
		s.add("  drawn " + host.drawn.getOrDefault(e, "nothing"));
		return s.toString();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState with(BlockState state, String name, String value) {
		Property property = state.m_60734_().m_49965_().m_61081_(name);
		if (property == null)
			throw new IllegalArgumentException(state.m_60734_() + " has no property " + name);
		java.util.Optional<Comparable> parsed = property.m_6215_(value);
		if (parsed.isEmpty())
			throw new IllegalArgumentException("bad value " + value + " for " + name);
		return state.m_61124_(property, parsed.get());
	}

	private static BlockPos pos(String[] a, int from) {
		return BlockPos.m_274561_(d(a[from]), d(a[from + 1]), d(a[from + 2]));
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}
}
