// Stand-in for Fabric API's array-backed Event (host, not served); compiled for build and tests only.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public final class Event<T> {
    private final Function<T[], T> invokerFactory;
    private T[] handlers;
    private T invoker;

    Event(T[] handlers, Function<T[], T> invokerFactory) {
        this.handlers = handlers;
        this.invokerFactory = invokerFactory;
        this.invoker = invokerFactory.apply(handlers);
    }

    public T invoker() {
        return invoker;
    }

    public synchronized void register(T listener) {
        handlers = Arrays.copyOf(handlers, handlers.length + 1);
        handlers[handlers.length - 1] = listener;
        invoker = invokerFactory.apply(handlers);
    }
}
