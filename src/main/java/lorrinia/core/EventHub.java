/*
 * Static publish/subscribe hub keyed by exact event class. register wraps each listener in an
 * adapter that casts the event, then appends it to a copy-on-write list for that class. post
 * delivers an event to the listeners of its runtime class, in registration order.
 */
package lorrinia.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventHub {
    private static final Map<Class<?>, List<Consumer<Object>>> LISTENERS = new ConcurrentHashMap<>();

    public static <E> void register(Class<E> type, Consumer<? super E> listener) {
        // computeIfAbsent creates the list for a class only once, even when two registrations
        // race.
        LISTENERS.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(event -> listener.accept(type.cast(event)));
    }

    public static boolean isEnabled(Class<?> type) {
        // Returns true once any listener is registered for the type; nothing here ever removes
        // one.
        return LISTENERS.containsKey(type);
    }

    public static void post(Object event) {
        // Lookup uses the exact runtime class, so a listener registered for a supertype or
        // interface does not receive subclass events; a class with no listeners falls back to an
        // empty list.
        for (Consumer<Object> listener : LISTENERS.getOrDefault(event.getClass(), List.of())) listener.accept(event);
    }
}
