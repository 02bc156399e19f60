// Stand-in for Minecraft 1.20.1's EnchantmentHelper: reads enchantment levels from a stack's "Enchantments" tag list.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_())
			return 0;
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		ListTag list = stack.m_41785_();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag e = list.m_128728_(i);
			if (new ResourceLocation(e.m_128461_("id")).equals(id))
				return Math.max(0, Math.min(255, e.m_128451_("lvl")));
		}
		return 0;
	}
}
