/*
 * Music disc item that stacks to 1, gives comparator strength 15 and plays
 * arthys_ebonite:nether_lich_boss_music, which is looked up only when the sound is needed. The
 * length of 3040 ticks is 152 seconds.
 */
package net.obvibex.ebonite.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class GildedMusicDiscItem extends RecordItem {
	public GildedMusicDiscItem() {
		super(15, () ->
				ForgeRegistries.SOUND_EVENTS.getValue(new
						ResourceLocation("arthys_ebonite:nether_lich_boss_music")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3040);

	}

}
