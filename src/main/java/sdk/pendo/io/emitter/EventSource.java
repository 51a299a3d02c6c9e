package sdk.pendo.io.emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The guides SDK's event emitter: callbacks registered per event name, called with the event's
 * arguments when the event is emitted (the designer socket's events go through it).
 */
public class EventSource {

    /** A callback for one event; it gets the arguments the event was emitted with. */
    public interface EventCallback {
        void call(Object... args);
    }

    private final Map<String, List<EventCallback>> callbacks = new ConcurrentHashMap<>();

    public EventSource on(String event, EventCallback callback) {
        List<EventCallback> list = callbacks.get(event);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            List<EventCallback> previous = ((ConcurrentHashMap<String, List<EventCallback>>) callbacks).putIfAbsent(event, list);
            if (previous != null) {
                list = previous;
            }
        }
        list.add(callback);
        return this;
    }

    public EventSource off(String event, EventCallback callback) {
        List<EventCallback> list = callbacks.get(event);
        if (list != null) {
            list.remove(callback);
        }
        return this;
    }

    public EventSource off(String event) {
        callbacks.remove(event);
        return this;
    }

    public EventSource off() {
        callbacks.clear();
        return this;
    }

    public EventSource emit(String event, Object... args) {
        List<EventCallback> list = callbacks.get(event);
        if (list != null) {
            for (EventCallback callback : list) {
                callback.call(args);
            }
        }
        return this;
    }

    public List<EventCallback> listeners(String event) {
        List<EventCallback> list = callbacks.get(event);
        return list != null ? new ArrayList<>(list) : new ArrayList<EventCallback>(0);
    }

    public boolean hasListeners(String event) {
        List<EventCallback> list = callbacks.get(event);
        return list != null && !list.isEmpty();
    }
}
