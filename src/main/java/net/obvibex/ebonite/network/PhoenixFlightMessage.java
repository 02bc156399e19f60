/*
 * Carries two ints, a type and a pressed time, over the mod's network channel, and on receipt runs
 * PhoenixFlightOnKeyPressedProcedure for the sending player when the type is 0. registerMessage
 * registers buffer as the encoder, the FriendlyByteBuf constructor as the decoder and handler as
 * the receiver at common setup. The decoding constructor must read the two ints in the same order
 * that buffer writes them, or the fields swap.
 */
package net.obvibex.ebonite.network;

import java.util.function.Supplier;

import net.obvibex.ebonite.ArthysEboniteMod;
import net.obvibex.ebonite.procedures.PhoenixFlightOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PhoenixFlightMessage {
	int type, pressedms;

	public PhoenixFlightMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PhoenixFlightMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PhoenixFlightMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(PhoenixFlightMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the action to the game thread instead of running it on the network
		// thread, so the procedure reaches the world from the thread that owns it.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The packet is marked handled at once, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 does anything; any other type value is dropped.
		if (type == 0) {
			PhoenixFlightOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ArthysEboniteMod.addNetworkMessage(PhoenixFlightMessage.class, PhoenixFlightMessage::buffer, PhoenixFlightMessage::new, PhoenixFlightMessage::handler);
	}
}
