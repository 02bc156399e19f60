// Stand-in for Minecraft 1.20.1's AbstractCookingRecipe: one ingredient in slot 0 cooks into a result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
	private final RecipeType<?> type;
	private final ResourceLocation id;
	private final Ingredient ingredient;
	private final ItemStack result;

	/**
	 * Unlike Minecraft's, this takes no group, category, experience or cooking time, so recipes
	 * here carry none.
	 */
	public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, Ingredient ingredient, ItemStack result) {
		this.type = type;
		this.id = id;
		this.ingredient = ingredient;
		this.result = result;
	}

	public boolean m_5818_(Container container, Level level) {
		return ingredient.test(container.m_8020_(0));
	}

	public ItemStack m_8043_(RegistryAccess registryAccess) {
		return result;
	}

	public ResourceLocation m_6423_() {
		return id;
	}

	public RecipeType<?> m_6671_() {
		return type;
	}
}
