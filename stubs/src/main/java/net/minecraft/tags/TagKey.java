// Stand-in for Minecraft 1.20.1's TagKey: a tag id in a registry; contains() resolves it from data/<ns>/tags/<registry>s/*.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataPacks;

public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

	public boolean contains(ResourceLocation id) { return contains("tags/" + f_203867_.m_135782_().m_135815_() + "s", f_203868_, id, 0); }

	private static boolean contains(String folder, ResourceLocation tag, ResourceLocation id, int depth) {
		JsonObject json = DataPacks.read(folder).get(tag);
		if (json == null || depth > 32)
			return false;
		for (JsonElement e : json.getAsJsonArray("values")) {
			// The object form's required flag is ignored; Minecraft rejects a tag whose required
			// entry is missing.
			String s = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
			if (s.startsWith("#") ? contains(folder, new ResourceLocation(s.substring(1)), id, depth + 1) : new ResourceLocation(s).equals(id))
				return true;
		}
		return false;
	}
}
