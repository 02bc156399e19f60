/*
 * Registers the ebonite furnace menu type in the arthys_ebonite namespace through a deferred
 * menu-type register.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.world.inventory.EboniteFurnaceGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArthysEboniteModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "arthys_ebonite");
	/**
	 * IForgeMenuType.create takes a factory that also receives the extra buffer sent when the menu
	 * opens, so EboniteFurnaceGUIMenu::new must match that three-argument shape.
	 */
	public static final RegistryObject<MenuType<EboniteFurnaceGUIMenu>> EBONITE_FURNACE_GUI = REGISTRY.register("ebonite_furnace_gui", () -> IForgeMenuType.create(EboniteFurnaceGUIMenu::new));
}
