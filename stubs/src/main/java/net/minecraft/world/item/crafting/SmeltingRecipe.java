// Stand-in for Minecraft 1.20.1's SmeltingRecipe: a furnace recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
	public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result) {
		super(RecipeType.f_44108_, id, ingredient, result);
	}
}
