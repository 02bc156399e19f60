/*
 * Defines one client key mapping (default X, movement category), registers it on the mod bus and
 * polls it each client tick from a Forge-bus listener. A fresh press sends a PhoenixFlightMessage
 * to the server and runs the same pressAction locally for the client player.
 */
package net.obvibex.ebonite.init;

import net.obvibex.ebonite.ArthysEboniteMod;
import net.obvibex.ebonite.network.PhoenixFlightMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ArthysEboniteModKeyMappings {
	public static final KeyMapping PHOENIX_FLIGHT = new KeyMapping("key.arthys_ebonite.phoenix_flight", GLFW.GLFW_KEY_X, "key.categories.movement") {
		// Last state seen by m_7249_; starting false makes the first press count, and holding the
		// key then resends nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Act only on the press edge, not while the key is held
			if (isDownOld != isDown && isDown) {
				// The same zero arguments go to the server packet and the local call, so both
				// sides act on identical input.
				ArthysEboniteMod.PACKET_HANDLER.sendToServer(new PhoenixFlightMessage(0, 0));
				PhoenixFlightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
	        event.register(PHOENIX_FLIGHT);
	}

	/**
	 * With no bus argument this listener sits on the Forge event bus, where tick events fire,
	 * unlike the mod-bus registration above.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null)
				PHOENIX_FLIGHT.m_90859_();
		}
	}
}
