// Stand-in for Forge 47's EventBus: listeners kept in order; an event goes to every listener of its class or a superclass until canceled.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> call) {}
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			m.setAccessible(true);
			Object owner = isClass ? null : target;
			listeners.add(new Listener(m.getParameterTypes()[0], e -> {
				try {
					m.invoke(owner, e);
				} catch (InvocationTargetException x) {
					if (x.getCause() instanceof RuntimeException r)
						throw r;
					if (x.getCause() instanceof Error r)
						throw r;
					throw new RuntimeException(x.getCause());
				} catch (IllegalAccessException x) {
					throw new RuntimeException(x);
				}
			}));
		}
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : listeners) {
			// Listeners run in registration order with no priorities, and none runs once the event
			// is canceled; Forge still passes canceled events to listeners marked receiveCanceled.
			if (event.isCanceled())
				break;
			if (l.type.isInstance(event))
				l.call.accept(event);
		}
		return event.isCanceled();
	}
}
