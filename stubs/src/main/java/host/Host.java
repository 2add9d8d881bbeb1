// Stand-in for the host program (Forge's mod loader and the game), which cannot be had here: it finds
// the mod, constructs it, joins its event subscribers, fires registration, loads its config, runs the
// client registrations, and makes levels that tick and render into a counting buffer.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private static Host instance;
	public final String modId;
	public final Object mod;
	public final Path configDir;
	private final ParticleEngine particles = new ParticleEngine(this::spriteSet);
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	/** What the last frame drew for each entity. */
	public final Map<Entity, String> drawn = new WeakHashMap<>();

	/** Boots once per process; later calls return the same host. */
	public static synchronized Host boot(Path gameDir) throws Exception {
		if (instance == null)
			instance = new Host(gameDir);
		return instance;
	}

	private Host(Path gameDir) throws Exception {
		Bootstrap.m_135870_();
		ClassLoader loader = Host.class.getClassLoader();
		URL manifest = loader.getResource("META-INF/mods.toml");
		if (manifest == null)
			throw new IllegalStateException("No mod found: no META-INF/mods.toml on the class path");
		Config toml = new TomlParser().parse(manifest);
		// Only the first mod entry is read, whereas Forge loads every mod that a mods.toml lists.
		modId = toml.<List<Config>>get("mods").get(0).get("modId");
		if (!"javafml".equals(toml.get("modLoader")))
			throw new IllegalStateException("Mod " + modId + " does not use the javafml loader");
		List<Class<?>> classes = new ArrayList<>();
		Path root = Path.of(manifest.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
			}
		}
		classes.sort(java.util.Comparator.comparing(Class::getName));
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No class carries @Mod(\"" + modId + "\")"));
		mod = modClass.getConstructor().newInstance();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The side is fixed to the client here, whereas Forge compares against the side it is
			// running on.
			if (s != null && (s.modid().isEmpty() || s.modid().equals(modId)) && Arrays.asList(s.value()).contains(Dist.CLIENT))
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		configDir = gameDir.resolve("config");
		loadConfigs();
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		EntityRenderersEvent.RegisterRenderers renderersEvent = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderersEvent);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
		renderersEvent.renderers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		modBus.post(new RegisterParticleProvidersEvent(particles));
	}

	/** Reads each registered config from config/, writing what is missing; run again after an edit. */
	public void loadConfigs() throws IOException {
		Files.createDirectories(configDir);
		for (ModConfig config : ModLoadingContext.get().configs)
			config.spec().load(configDir.resolve(config.fileName()));
	}

	public ServerLevel newLevel() {
		return new ServerLevel(new ClientLevel(particles, new ArrayList<>()));
	}

	/** One game tick, then one client frame. */
	public void tick(ServerLevel level) {
		// Exactly one client frame follows each game tick, whereas the game renders frames on
		// their own schedule, apart from ticks.
		level.tick();
		level.client.tickParticles();
		for (Entity e : level.entities)
			if (renderers.containsKey(e.m_6095_()))
				drawn.put(e, render(renderers.get(e.m_6095_()), e));
	}

	@SuppressWarnings("unchecked")
	private <T extends Entity> String render(EntityRenderer<T> renderer, Entity entity) {
		Map<RenderType, int[]> counts = new LinkedHashMap<>();
		PoseStack pose = new PoseStack();
		// Nothing is drawn: each vertex only bumps a count for its render type, and the summary
		// notes an unbalanced pose stack or a texture the class path lacks.
		renderer.m_7392_((T) entity, entity.m_146908_(), 1.0F, pose, type -> new VertexConsumer() {
			final int[] count = counts.computeIfAbsent(type, t -> new int[1]);

			@Override
			public VertexConsumer m_5483_(double x, double y, double z) {
				count[0]++;
				return this;
			}
		}, 15728880);
		StringBuilder sb = new StringBuilder(pose.m_85850_() ? "" : "unbalanced pose stack; ");
		counts.forEach((type, n) -> sb.append(n[0]).append(" vertices ").append(type.name()).append(' ').append(type.texture())
				.append(resource(type.texture(), "") == null ? " (missing texture)" : "").append(". "));
		return sb.length() == 0 ? "nothing" : sb.toString().trim();
	}

	/** The sprite set named by the particle's JSON; each texture must be there. */
	private SpriteSet spriteSet(ResourceLocation particle) {
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		URL definition = resource(particle, "particles/");
		if (definition == null)
			throw new IllegalStateException("Missing particle definition for " + particle);
		try (InputStream in = definition.openStream()) {
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			Matcher list = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(json);
			Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.find() ? list.group(1) : "");
			while (name.find()) {
				ResourceLocation texture = new ResourceLocation(name.group(1));
				if (resource(new ResourceLocation(texture.m_135827_(), texture.m_135815_() + ".png"), "textures/particle/") == null)
					throw new IllegalStateException("Missing texture " + texture + " for particle " + particle);
				sprites.add(new TextureAtlasSprite(texture));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		if (sprites.isEmpty())
			throw new IllegalStateException("Particle " + particle + " names no textures");
		return random -> sprites.get(random.m_188503_(sprites.size()));
	}

	/** assets/namespace/folder+path (+ ".json" under particles/), or null. */
	private static URL resource(ResourceLocation id, String folder) {
		String path = "assets/" + id.m_135827_() + "/" + folder + id.m_135815_() + (folder.equals("particles/") ? ".json" : "");
		return Host.class.getClassLoader().getResource(path);
	}
}
