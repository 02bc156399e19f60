// Stand-in for Forge 47's mod loader: loads the mod named by META-INF/mods.toml (refused without pack.mcmeta), fires the loading events, opens a level with a player and prints what the mod registered.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleHost {
	private static ExampleHost instance;
	public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
	public final String modId;
	public final Object mod;
	public final List<String> subscribers = new ArrayList<>();
	public final List<GameRules.Key<?>> gameRules = new ArrayList<>();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public MinecraftServer server;
	public ServerLevel level;
	public ServerPlayer player;
	public Minecraft minecraft;
	public ClientLevel clientLevel;
	public LocalPlayer clientPlayer;

	public static void main(String[] args) {
		start().print();
	}

	public static synchronized ExampleHost start() {
		try {
			return instance != null ? instance : (instance = new ExampleHost());
		} catch (Exception e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
	}

	private ExampleHost() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL toml = Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "META-INF/mods.toml not on the classpath");
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Only the first modId in mods.toml is read, so any further mods listed there are not
		// loaded; Forge loads each mods entry.
		Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!m.find())
			throw new IllegalStateException("No modId in " + toml);
		modId = m.group(1);
		Path root = toml.getProtocol().equals("jar")
				? FileSystems.newFileSystem(Path.of(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI())).getPath("/")
				: Path.of(toml.toURI()).getParent().getParent();
		if (!Files.exists(root.resolve("pack.mcmeta")))
			throw new IllegalStateException("fml.modloading.brokenresources: " + root.toUri() + " has no pack.mcmeta");
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames(root))
			classes.add(Class.forName(name, false, loader));
		Collection<GameRules.Key<?>> rulesBefore = new ArrayList<>(GameRules.registeredKeys());
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
		mod = modClass.getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// A subscriber is registered only if its dist list includes CLIENT, as real Forge does
			// when running on a client.
			if (sub != null && Arrays.asList(sub.value()).contains(Dist.CLIENT) && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
				sub.bus().bus().get().register(Class.forName(c.getName(), true, loader));
				subscribers.add(c.getName() + " (" + sub.bus() + ")");
			}
		}
		RegisterEvent.fireAll(modBus);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		ForgeHooks.modifyAttributes();
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		minecraft = Minecraft.m_91087_();
		modBus.post(new RegisterParticleProvidersEvent(minecraft.f_91061_));
		for (GameRules.Key<?> key : GameRules.registeredKeys())
			if (!rulesBefore.contains(key))
				gameRules.add(key);
		server = new MinecraftServer();
		level = server.m_129783_();
		player = new ServerPlayer(server, level, "Dev");
		level.m_7967_(player);
		clientLevel = new ClientLevel();
		clientPlayer = new LocalPlayer(clientLevel, player.m_20148_());
		clientLevel.m_7967_(clientPlayer);
		minecraft.f_91073_ = clientLevel;
		minecraft.f_91074_ = clientPlayer;
		minecraft.singleplayerServer = server;
	}

	private static List<String> classNames(Path root) throws Exception {
		try (Stream<Path> files = Files.walk(root)) {
			return files.map(f -> root.relativize(f).toString()).filter(n -> n.endsWith(".class") && !n.contains("-info"))
					.map(n -> n.substring(0, n.length() - 6).replace(root.getFileSystem().getSeparator(), ".")).sorted().toList();
		}
	}

	private void count(String label, IForgeRegistry<?> registry) {
		long n = registry.getKeys().stream().map(ResourceLocation::m_135827_).filter(modId::equals).count();
		System.out.println("  " + label + ": " + n);
	}

	public void print() {
		System.out.println("Loaded mod " + modId + " (" + mod.getClass().getName() + ")");
		System.out.println("Registered:");
		count("blocks", ForgeRegistries.BLOCKS);
		count("items", ForgeRegistries.ITEMS);
		count("entity types", ForgeRegistries.ENTITY_TYPES);
		count("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
		count("enchantments", ForgeRegistries.ENCHANTMENTS);
		count("mob effects", ForgeRegistries.MOB_EFFECTS);
		count("menus", ForgeRegistries.MENU_TYPES);
		count("sounds", ForgeRegistries.SOUND_EVENTS);
		count("particle types", ForgeRegistries.PARTICLE_TYPES);
		count("creative tabs", ForgeRegistries.CREATIVE_MODE_TABS);
		System.out.println("Game rules:");
		for (GameRules.Key<?> key : gameRules)
			System.out.println("  " + key.m_46328_() + " = " + level.m_46469_().m_46170_(key));
		System.out.println("Event subscribers:");
		subscribers.forEach(s -> System.out.println("  " + s));
		System.out.println("Level open with player " + player.m_7755_().getString());
	}
}
