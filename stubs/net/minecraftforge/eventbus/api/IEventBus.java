// Stand-in for Forge 1.21.1: the mod event bus. A data run posts one kind of event, GatherDataEvent.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    /**
     * Every listener gets every event; Forge dispatches by event type.
     */
    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
