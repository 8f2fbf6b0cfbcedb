// Stand-in for the host class net.minecraftforge.eventbus.api.BusBuilder: builds the plain event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class BusBuilder {
    public static BusBuilder builder() {
        return new BusBuilder();
    }

    public IEventBus build() {
        return new Bus();
    }

    private static class Bus implements IEventBus {
        private final List<Object[]> listeners = new ArrayList<>();

        @Override
        public void register(Object target) {
            boolean isClass = target instanceof Class;
            Class<?> cls = isClass ? (Class<?>) target : target.getClass();
            for (Method method : cls.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
                    continue;
                if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                    throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
                method.setAccessible(true);
                this.listeners.add(new Object[] { method.getParameterTypes()[0], method, isClass ? null : target });
            }
        }

        @Override
        public boolean post(Event event) {
            for (Object[] listener : new ArrayList<>(this.listeners)) {
                // Listeners run in registration order with no priorities, and once the event is
                // canceled every later listener is skipped, even ones Forge would still call
                // because they ask to receive canceled events.
                if (!((Class<?>) listener[0]).isInstance(event) || event.isCanceled())
                    continue;
                try {
                    ((Method) listener[1]).invoke(listener[2], event);
                }
                catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException)
                        throw (RuntimeException) e.getCause();
                    throw new RuntimeException(e.getCause());
                }
                catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
            return event.isCancelable() && event.isCanceled();
        }
    }
}
