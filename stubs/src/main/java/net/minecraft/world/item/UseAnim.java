// Stand-in for Minecraft 1.20.1's UseAnim: how an item in use is held.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, BLOCK, BOW
}
