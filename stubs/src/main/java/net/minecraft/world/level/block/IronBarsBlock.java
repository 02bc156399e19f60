// Stand-in for Minecraft 1.20.1's IronBarsBlock: the vanilla base a mod block extends.
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
	public IronBarsBlock(Properties properties) { super(properties); }
}
