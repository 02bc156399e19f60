// Stand-in for Minecraft 1.20.1's RecipeManager: the smelting recipes of data/*/recipes/*.json (read on first use; recipes naming unknown items are skipped, as vanilla does).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.DataPacks;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only minecraft:smelting recipes are kept here, read from the data packs on the first lookup and
 * kept for the instance's life; vanilla loads every recipe type on each resource reload.
 */
public class RecipeManager {
	private List<Recipe<?>> recipes;

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
		if (recipes == null)
			recipes = load();
		return recipes.stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).filter(r -> r.m_5818_(container, level)).findFirst();
	}

	private static List<Recipe<?>> load() {
		List<Recipe<?>> list = new ArrayList<>();
		for (Map.Entry<ResourceLocation, JsonObject> e : DataPacks.read("recipes").entrySet()) {
			JsonObject json = e.getValue();
			if (!json.has("type") || !new ResourceLocation(json.get("type").getAsString()).toString().equals("minecraft:smelting"))
				continue;
			Ingredient ingredient = ingredient(json.get("ingredient"));
			JsonElement r = json.get("result");
			// Cooking time and experience are never read, unlike vanilla's smelting serializer.
			Item result = item(r.isJsonObject() ? r.getAsJsonObject().get("item").getAsString() : r.getAsString());
			if (ingredient != null && result != null)
				list.add(new SmeltingRecipe(e.getKey(), ingredient, new ItemStack(result, r.isJsonObject() && r.getAsJsonObject().has("count") ? r.getAsJsonObject().get("count").getAsInt() : 1)));
		}
		return list;
	}

	private static Ingredient ingredient(JsonElement json) {
		if (json.isJsonArray()) {
			List<Ingredient> parts = new ArrayList<>();
			for (JsonElement part : json.getAsJsonArray())
				parts.add(ingredient(part));
			return parts.contains(null) ? null : Ingredient.merge(parts);
		}
		JsonObject o = json.getAsJsonObject();
		if (o.has("tag"))
			return Ingredient.m_204132_(ItemTags.create(new ResourceLocation(o.get("tag").getAsString())));
		Item item = item(o.get("item").getAsString());
		return item == null ? null : Ingredient.m_43929_(item);
	}

	private static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}
}
