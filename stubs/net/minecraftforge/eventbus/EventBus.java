// Stand-in for Forge: an event bus. register takes an object (its @SubscribeEvent instance methods) or a class
// (its static ones); post calls each listener whose parameter takes the event, generic type included.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.*;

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

	private static Class<?> raw(Type type) {
		return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
	}

	public boolean post(Event event) {
		for (Object[] listener : listeners) {
			Method m = (Method) listener[1];
			Type param = m.getGenericParameterTypes()[0];
			if (!raw(param).isInstance(event) || event instanceof RegistryEvent.Register
					&& raw(((ParameterizedType) param).getActualTypeArguments()[0]) != ((RegistryEvent.Register<?>) event).getGenericType())
				continue;
			try {
				m.invoke(listener[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return false;
	}
}
