// Stand-in for Forge's EventBus: posts an event to each @SubscribeEvent method that takes it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Object> listeners = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		listeners.add(target);
	}

	public void unregister(Object target) {
		listeners.remove(target);
	}

	public boolean isRegistered(Class<?> type) {
		return listeners.stream().anyMatch(type::isInstance);
	}

	/**
	 * There are no priorities or cancellation here, while Forge's post orders handlers by priority
	 * and returns whether the event was cancelled.
	 */
	public void post(Object event) {
		for (Object target : listeners)
			for (Method m : target.getClass().getMethods())
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(event))
					invoke(m, target, event);
	}

	/** Calls a handler; what it throws is thrown on, as the host's own error. */
	public static void invoke(Method m, Object target, Object arg) {
		try {
			m.invoke(target, arg);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
