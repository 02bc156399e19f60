/*
 * Defines the phoenix armour material inline, with only a chestplate piece; on every armour tick
 * the chestplate runs a procedure with the wearer's position and its stack.
 */
package net.obvibex.ebonite.item;

import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.procedures.PhoenixChestplateTickEventProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class PhoenixItem extends ArmorItem {
	public PhoenixItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The array is indexed by slot with boots first, so the chestplate gets 16×25=400
				// durability; only the chestplate type is built in this file.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// The chestplate takes index 2 and so gets 6 armour points.
				return new int[]{2, 5, 6, 2}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_elytra"));
			}

			@Override
			public Ingredient m_6230_() {
				// Phoenix feathers repair the piece in an anvil.
				return Ingredient.m_43927_(new ItemStack(ArthysEboniteModItems.PHOENIX_FEATHER.get()));
			}

			@Override
			public String m_6082_() {
				return "phoenix";
			}

			@Override
			public float m_6651_() {
				// The material has no toughness, and the next value gives it no knockback
				// resistance.
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends PhoenixItem {
		public Chestplate() {
			// Fire-resistant and of epic rarity.
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The wearer's position is passed as three doubles along with the entity itself.
			PhoenixChestplateTickEventProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		}
	}
}
