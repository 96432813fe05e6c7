// Stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;

public class IEventBus {
	private final Map<Method, Object> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		for (Method m : (target instanceof Class<?> c ? c : target.getClass()).getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class))
				listeners.put(m, target);
	}

	/**
	 * Unlike Forge, post returns no cancellation result and picks listeners only by their first
	 * parameter type.
	 */
	public void post(Event event) {
		listeners.forEach((m, target) -> {
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(target, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e.getCause());
				}
			}
		});
	}
}
