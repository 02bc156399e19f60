/*
 * Deferred registry for block entity types under the "arthys_ebonite" namespace, with a single
 * entry for the proximity igniter.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.block.entity.ProximityIgniterBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArthysEboniteModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "arthys_ebonite");
	/**
	 * The supplier runs during registration, which is when the igniter block is looked up; the
	 * type is valid only for that block, and the null argument means no data-fixer type.
	 */
	public static final RegistryObject<BlockEntityType<ProximityIgniterBlockEntity>> PROXIMITY_IGNITER = REGISTRY.register("proximity_igniter",
			() -> BlockEntityType.Builder.m_155273_(ProximityIgniterBlockEntity::new, ArthysEboniteModBlocks.PROXIMITY_IGNITER.get()).m_58966_(null));
}
