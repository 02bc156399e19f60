/*
 * Defines the ebonite armour material inline, along with four fire-resistant piece classes that
 * share it. While worn, each piece runs its own procedure on every armour tick. The helmet also
 * passes the world to its procedure; the other pieces pass only the wearer and the stack.
 */
package net.obvibex.ebonite.item;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.procedures.BootsHealTickProcedure;
import net.obvibex.ebonite.procedures.ChestplateHealTickProcedure;
import net.obvibex.ebonite.procedures.EboniteArmorHealingTickProcedure;
import net.obvibex.ebonite.procedures.LeggingsHealTickProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EboniteArmorItem extends ArmorItem {
	public EboniteArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The array is indexed by slot, boots 0 through helmet 3, so durability is boots
				// 13×33=429, leggings 495, chestplate 528 and helmet 363.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 33;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Same indexing: boots 3, leggings 6, chestplate 8 and helmet 3 armour points.
				return new int[]{3, 6, 8, 3}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 14;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up by name in the sound registry each time the equip sound
				// is needed.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				// Ebonite crystal shards repair these pieces in an anvil.
				return Ingredient.m_43927_(new ItemStack(ArthysEboniteModItems.EBONITE_CRYSTAL_SHARD.get()));
			}

			@Override
			public String m_6082_() {
				// This name is also used to find the armour texture when rendering.
				return "ebonite_armor";
			}

			@Override
			public float m_6651_() {
				// Toughness 2 and knockback resistance 0.1 per piece, so a full set gives 8
				// toughness and 0.4 knockback resistance.
				return 2f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Helmet extends EboniteArmorItem {
		public Helmet() {
			// Fire-resistant, so the dropped item survives fire and lava.
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// onArmorTick is the Forge hook called on each tick while the piece is worn.
			EboniteArmorHealingTickProcedure.execute(world, entity, itemstack);
		}
	}

	public static class Chestplate extends EboniteArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			ChestplateHealTickProcedure.execute(entity, itemstack);
		}
	}

	public static class Leggings extends EboniteArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			LeggingsHealTickProcedure.execute(entity, itemstack);
		}
	}

	public static class Boots extends EboniteArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			BootsHealTickProcedure.execute(entity, itemstack);
		}
	}
}
