/*
 * Declares every entity type of the mod in one deferred register and supplies attributes for the
 * living ones. Each constant wraps a builder whose build step waits until the register fires on
 * the mod bus, after ArthysEboniteMod attaches REGISTRY there. The class-level subscriber
 * annotation routes registerAttributes to the mod bus as well.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.entity.BabyPhoenixEntity;
import net.obvibex.ebonite.entity.BlazeBombProjectileEntity;
import net.obvibex.ebonite.entity.NetherLichEntity;
import net.obvibex.ebonite.entity.PhoenixArrowEntity;
import net.obvibex.ebonite.entity.SoulwroughtConstructEntity;
import net.obvibex.ebonite.entity.VengefulSoulEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ArthysEboniteModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "arthys_ebonite");
	/**
	 * Each builder gets a factory reference, a MobCategory and two floats. Only the one CREATURE
	 * type and the two MONSTER types receive attributes below; the three MISC types get none.
	 */
	public static final RegistryObject<EntityType<PhoenixArrowEntity>> PHOENIX_ARROW = register("phoenix_arrow",
			EntityType.Builder.<PhoenixArrowEntity>m_20704_(PhoenixArrowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BlazeBombProjectileEntity>> BLAZE_BOMB_PROJECTILE = register("blaze_bomb_projectile",
			EntityType.Builder.<BlazeBombProjectileEntity>m_20704_(BlazeBombProjectileEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f));
	public static final RegistryObject<EntityType<BabyPhoenixEntity>> BABY_PHOENIX = register("baby_phoenix",
			EntityType.Builder.<BabyPhoenixEntity>m_20704_(BabyPhoenixEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 0.8f));
	public static final RegistryObject<EntityType<NetherLichEntity>> NETHER_LICH = register("nether_lich",
			EntityType.Builder.<NetherLichEntity>m_20704_(NetherLichEntity::new, MobCategory.MONSTER).m_20699_(0.8f, 2.4f));
	public static final RegistryObject<EntityType<SoulwroughtConstructEntity>> SOULWROUGHT_CONSTRUCT = register("soulwrought_construct",
			EntityType.Builder.<SoulwroughtConstructEntity>m_20704_(SoulwroughtConstructEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 2.7f));
	public static final RegistryObject<EntityType<VengefulSoulEntity>> VENGEFUL_SOUL = register("vengeful_soul",
			EntityType.Builder.<VengefulSoulEntity>m_20704_(VengefulSoulEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	/**
	 * The lambda captures the builder and the name, so building happens only when the registry
	 * calls the supplier; calling get() on the returned object before then fails.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(BABY_PHOENIX.get(), BabyPhoenixEntity.createAttributes().m_22265_());
		event.put(NETHER_LICH.get(), NetherLichEntity.createAttributes().m_22265_());
		event.put(SOULWROUGHT_CONSTRUCT.get(), SoulwroughtConstructEntity.createAttributes().m_22265_());
	}
}
