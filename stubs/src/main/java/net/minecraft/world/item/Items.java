// Stand-in for Minecraft 1.20.1's Items: vanilla items, registered under minecraft:<name>; every vanilla block gets its BlockItem.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * Each minecraft block but void_air gets a plain BlockItem here; vanilla gives air an AirItem.
	 */
	public static final Item f_41852_ = blockItems();
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
	/**
	 * Plain Items here, unlike vanilla's ArrowItem and SpectralArrowItem.
	 */
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	public static final Item f_42737_ = register("spectral_arrow", new Item(new Item.Properties()));
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));

	private static Item blockItems() {
		Blocks.f_50016_.m_49966_();
		for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys())
			if (id.m_135827_().equals("minecraft") && !id.m_135815_().equals("void_air") && !ForgeRegistries.ITEMS.containsKey(id))
				ForgeRegistries.ITEMS.register(id, new BlockItem(ForgeRegistries.BLOCKS.getValue(id), new Item.Properties()));
		return Item.f_41373_.get(Blocks.f_50016_);
	}

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
