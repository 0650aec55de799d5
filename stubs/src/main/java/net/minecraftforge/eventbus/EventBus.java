// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?> type = m.getParameterTypes()[0];
            m.setAccessible(true);
            listeners.add(e -> { if (type.isInstance(e)) invoke(m, isClass ? null : target, e); });
        }
    }

    /**
     * Calls listeners in registration order with no priorities or receiveCanceled listeners,
     * unlike Forge.
     */
    public boolean post(Event event) {
        for (Consumer<Event> l : List.copyOf(listeners)) if (!event.isCanceled()) l.accept(event);
        return event.isCanceled();
    }

    private static void invoke(Method m, Object owner, Event event) {
        try {
            m.invoke(owner, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
