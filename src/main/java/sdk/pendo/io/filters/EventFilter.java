package sdk.pendo.io.filters;

import io.reactivex.functions.Predicate;

import sdk.pendo.io.events.LifecycleEvent;

/** Lets through one lifecycle event. */
public final class EventFilter implements Predicate<LifecycleEvent> {

    public final LifecycleEvent event;

    public EventFilter(LifecycleEvent event) {
        this.event = event;
    }

    @Override
    public boolean test(LifecycleEvent lifecycleEvent) {
        return event == lifecycleEvent;
    }
}
