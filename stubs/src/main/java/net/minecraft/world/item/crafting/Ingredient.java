// Stand-in for Minecraft 1.20.1's Ingredient: matches stacks of listed items or of items in listed tags.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
	private final List<Item> items;
	private final List<TagKey<Item>> tags;

	Ingredient(List<Item> items, List<TagKey<Item>> tags) {
		this.items = items;
		this.tags = tags;
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(Arrays.stream(stacks).filter(s -> !s.m_41619_()).map(ItemStack::m_41720_).toList(), List.of());
	}

	/**
	 * Keeps air items, which Minecraft drops as empty, so an ingredient of only air here matches
	 * no stack, where Minecraft's matches empty ones.
	 */
	public static Ingredient m_43929_(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList(), List.of());
	}

	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(List.of(), List.of(tag));
	}

	static Ingredient merge(List<Ingredient> parts) {
		List<Item> items = new ArrayList<>();
		List<TagKey<Item>> tags = new ArrayList<>();
		for (Ingredient p : parts) {
			items.addAll(p.items);
			tags.addAll(p.tags);
		}
		return new Ingredient(items, tags);
	}

	public boolean test(@Nullable ItemStack stack) {
		if (stack == null)
			return false;
		if (items.isEmpty() && tags.isEmpty())
			return stack.m_41619_();
		return !stack.m_41619_() && (items.contains(stack.m_41720_()) || tags.stream().anyMatch(stack::m_204117_));
	}
}
