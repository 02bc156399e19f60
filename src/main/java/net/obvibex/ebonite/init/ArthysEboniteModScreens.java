/*
 * Hands the ebonite furnace menu type and the furnace screen constructor to MenuScreens during
 * client setup.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.client.gui.EboniteFurnaceGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class from being loaded on dedicated servers, which lack the client
 * screen classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArthysEboniteModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the registration on the main thread, because setup events can run in
		// parallel across mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(ArthysEboniteModMenus.EBONITE_FURNACE_GUI.get(), EboniteFurnaceGUIScreen::new);
		});
	}
}
