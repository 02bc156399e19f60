// Stand-in for Forge 47's RegisterEvent: fired on the mod bus once per registry; DeferredRegisters add their entries to it.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class RegisterEvent extends Event {
	private final IForgeRegistry<?> registry;

	public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }
	public IForgeRegistry<?> getForgeRegistry() { return registry; }
	public static void fireAll(IEventBus modBus) {
		ForgeRegistries.BLOCKS.getRegistryName();
		for (ForgeRegistry<?> r : ForgeRegistry.ALL)
			modBus.post(new RegisterEvent(r));
	}
}
