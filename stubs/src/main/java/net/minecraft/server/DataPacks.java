// Stand-in for Minecraft 1.20.1's data-pack loading: reads data/<ns>/<folder>/<path>.json from every classpath root (dirs and jars) with Gson; tag files of the same id are merged.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class DataPacks {
	private static final Map<String, Map<ResourceLocation, JsonObject>> CACHE = new HashMap<>();

	/**
	 * Each folder is read once and cached for the whole run, and classpath order decides which
	 * same-id file wins; Minecraft rereads packs on reload and follows the selected pack order.
	 */
	public static synchronized Map<ResourceLocation, JsonObject> read(String folder) {
		return CACHE.computeIfAbsent(folder, f -> {
			Map<ResourceLocation, JsonObject> out = new HashMap<>();
			try {
				for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
					if (url.getProtocol().equals("jar")) {
						JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
						for (var e : Collections.list(jar.entries()))
							if (!e.isDirectory())
								add(out, f, e.getName(), jar.getInputStream(e));
					} else {
						Path root = Path.of(url.toURI()).getParent();
						try (Stream<Path> files = Files.walk(root.resolve("data"))) {
							for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
								add(out, f, root.relativize(p).toString().replace('\\', '/'), Files.newInputStream(p));
						}
					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return out;
		});
	}

	private static void add(Map<ResourceLocation, JsonObject> out, String folder, String name, InputStream in) throws Exception {
		String[] parts = name.split("/", 3);
		String prefix = folder + "/";
		if (parts.length == 3 && parts[0].equals("data") && parts[2].startsWith(prefix) && name.endsWith(".json")) {
			ResourceLocation id = new ResourceLocation(parts[1], parts[2].substring(prefix.length(), parts[2].length() - 5));
			try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(r).getAsJsonObject(), old = out.get(id);
				if (old != null && old.has("values") && json.has("values") && !(json.has("replace") && json.get("replace").getAsBoolean()))
					old.getAsJsonArray("values").addAll(json.getAsJsonArray("values"));
				else
					out.put(id, json);
			}
		} else
			in.close();
	}
}
