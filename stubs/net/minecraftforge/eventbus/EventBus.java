// Stand-in for Forge: an event bus; post calls each listener whose parameter takes the event, generic type included.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
				m.setAccessible(true);
				listeners.add(new Object[] {isClass ? null : target, m});
			}
	}

	public boolean post(Object event) {
		for (Object[] listener : listeners) {
			Method m = (Method) listener[1];
			String generic = m.getGenericParameterTypes()[0].getTypeName();
			if (!m.getParameterTypes()[0].isInstance(event)
					|| event instanceof RegistryEvent.Register && !generic.matches(".*<" + ((RegistryEvent.Register<?>) event).getGenericType().getName() + "[<>].*"))
				continue;
			try {
				m.invoke(listener[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		// Always false here, while Forge returns whether a cancelable event was canceled.
		return false;
	}
}
