// Stand-in for Forge 47's IEventBus: listener registration and posting.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);
	boolean post(Event event);
}
