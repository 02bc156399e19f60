// Stand-in for Minecraft 1.20.1's Rarity: an item's rarity tier.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
