/*
 * Checks by reflection that every registration holder in the mod's init classes resolves to a
 * working entry. For each listed class it reads the public static RegistryObject fields, resolves
 * each one, and checks the result three ways: against the field's declared type argument, against
 * the mod namespace, and, for items and blocks, against the global Forge registry. It then
 * requires each class to expose a DeferredRegister named REGISTRY. Finally it compares the entry
 * count with a fixed total.
 */
package net.obvibex.ebonite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.obvibex.ebonite.init.*;
import org.junit.jupiter.api.Test;

class ModLoadTest extends GameTestBase {
	@Test
	void everyRegistryEntryResolvesToItsClass() throws Exception {
		int entries = 0;
		// The order of this array matches the order of the per-class addends in the final count.
		for (Class<?> init : new Class<?>[] { ArthysEboniteModBlocks.class, ArthysEboniteModBlockEntities.class, ArthysEboniteModItems.class, ArthysEboniteModEntities.class,
				ArthysEboniteModEnchantments.class, ArthysEboniteModMobEffects.class, ArthysEboniteModMenus.class, ArthysEboniteModSounds.class,
				ArthysEboniteModParticleTypes.class, ArthysEboniteModTabs.class }) {
			for (Field field : init.getFields()) {
				// This is an exact class comparison, so the REGISTRY field and any other
				// non-holder field are skipped.
				if (field.getType() != RegistryObject.class)
					continue;
				// The fields are static, so the receiver is null.
				RegistryObject<?> entry = (RegistryObject<?>) field.get(null);
				Object value = entry.get();
				// Takes the first type argument and reduces it to a plain class. For example,
				// RegistryObject<EntityType<X>> becomes EntityType, so that isInstance can test
				// the resolved value.
				Class<?> declared = (Class<?>) rawType(((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]);
				assertTrue(declared.isInstance(value), field.getName());
				assertEquals("arthys_ebonite", entry.getId().m_135827_());
				if (value instanceof Item || value instanceof Block)
					assertSame(value, (value instanceof Item ? ForgeRegistries.ITEMS : ForgeRegistries.BLOCKS).getValue(entry.getId()), field.getName());
				entries++;
			}
			assertTrue(init.getField("REGISTRY").get(null) instanceof DeferredRegister);
		}
		// One addend per init class, in array order: 22 blocks, 1 block entity, 52 items, 6
		// entities, 5 enchantments, 2 effects, 1 menu, 2 sounds, 1 particle type and 1 tab, which
		// makes 93.
		assertEquals(22 + 1 + 52 + 6 + 5 + 2 + 1 + 2 + 1 + 1, entries);
		assertEquals(2, host.gameRules.size());
	}

	/**
	 * A parameterized type yields its raw type and any other Type is returned unchanged, so the
	 * caller's Class cast fails only for wildcards or type variables.
	 */
	private static Object rawType(java.lang.reflect.Type type) {
		return type instanceof ParameterizedType p ? p.getRawType() : type;
	}
}
