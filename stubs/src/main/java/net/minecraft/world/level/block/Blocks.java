// Stand-in for Minecraft 1.20.1's Blocks: the vanilla blocks used here, registered as minecraft:<name>.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Plain Block, so a full-cube shape, where vanilla's AirBlock has an empty one.
	 */
	public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().m_60955_()));
	public static final Block f_50626_ = reg("void_air", new Block(Properties.m_284310_().m_60955_()));
	public static final Block f_50069_ = reg("stone", new Block(ore().m_60913_(1.5f, 6)));
	public static final Block f_50470_ = reg("smooth_stone", new Block(ore().m_60913_(2, 6)));
	/**
	 * Plain blocks colliding as full cubes, unlike vanilla's collision-free grass, tall grass and
	 * fire.
	 */
	public static final Block f_50034_ = reg("grass", new Block(Properties.m_284310_().m_60955_()));
	public static final Block f_50359_ = reg("tall_grass", new Block(Properties.m_284310_().m_60955_()));
	public static final Block f_50083_ = reg("fire", new Block(Properties.m_284310_().m_60955_().m_60953_(s -> 15)));
	public static final Block f_49997_ = reg("coal_ore", new Block(ore()));
	public static final Block f_152469_ = reg("deepslate_coal_ore", new Block(ore().m_60913_(4.5f, 3)));
	public static final Block f_49996_ = reg("iron_ore", new Block(ore()));
	public static final Block f_50089_ = reg("diamond_ore", new Block(ore()));
	public static final Block f_152474_ = reg("deepslate_diamond_ore", new Block(ore().m_60913_(4.5f, 3)));
	public static final Block f_50134_ = reg("netherrack", new Block(ore().m_60913_(0.4f, 0.4f)));
	public static final Block f_50135_ = reg("soul_sand", new Block(Properties.m_284310_().m_60913_(0.5f, 0.5f).m_60956_(0.4f)));
	public static final Block f_50136_ = reg("soul_soil", new Block(Properties.m_284310_().m_60913_(0.5f, 0.5f)));
	public static final Block f_50330_ = reg("redstone_block", new PoweredBlock(ore().m_60913_(5, 6)));

	private static Properties ore() { return Properties.m_284310_().m_60913_(3, 3).m_60999_(); }
	private static Block reg(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
		return block;
	}
}
