/*
 * Sets up the mod at load time. The constructor attaches each content registry to the mod event
 * bus and subscribes this instance to the game event bus. The class also owns the shared network
 * channel, where addNetworkMessage hands out message IDs in call order. It also keeps a
 * delayed-task queue: queueServerWork fills it, and the server tick handler counts each task down
 * once per tick and runs the task when its count reaches zero.
 */
package net.obvibex.ebonite;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.obvibex.ebonite.init.ArthysEboniteModBlockEntities;
import net.obvibex.ebonite.init.ArthysEboniteModBlocks;
import net.obvibex.ebonite.init.ArthysEboniteModEnchantments;
import net.obvibex.ebonite.init.ArthysEboniteModEntities;
import net.obvibex.ebonite.init.ArthysEboniteModItems;
import net.obvibex.ebonite.init.ArthysEboniteModMenus;
import net.obvibex.ebonite.init.ArthysEboniteModMobEffects;
import net.obvibex.ebonite.init.ArthysEboniteModParticleTypes;
import net.obvibex.ebonite.init.ArthysEboniteModSounds;
import net.obvibex.ebonite.init.ArthysEboniteModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("arthys_ebonite")
public class ArthysEboniteMod {
	public static final String MODID = "arthys_ebonite";

	public ArthysEboniteMod() {
		// Registering this instance on the game bus is what lets tick receive server tick events;
		// the mod bus below carries only the registries.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ArthysEboniteModSounds.REGISTRY.register(bus);
		ArthysEboniteModBlocks.REGISTRY.register(bus);
		ArthysEboniteModBlockEntities.REGISTRY.register(bus);
		ArthysEboniteModItems.REGISTRY.register(bus);
		ArthysEboniteModEntities.REGISTRY.register(bus);
		ArthysEboniteModEnchantments.REGISTRY.register(bus);
		ArthysEboniteModTabs.REGISTRY.register(bus);
		ArthysEboniteModMobEffects.REGISTRY.register(bus);
		ArthysEboniteModParticleTypes.REGISTRY.register(bus);
		ArthysEboniteModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both peer predicates compare against "1", so a client and server connect on this channel
	 * only when both report that same version string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each registration takes the current value and then advances it, so client and server must
	 * register messages in the same order to agree on IDs.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Example: queueServerWork(3, r) leaves 2, 1, then 0 after three END phases, so r runs at
		// the end of the third server tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due tasks run only after the scan finishes and are removed after that. A task that
			// queues new work adds an entry that is not in actions, so the new entry survives and
			// starts counting on the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
