package sdk.pendo.io.events;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/** Binds a stream to a lifecycle: the stream ends when the lifecycle reaches the given event. */
public final class LifecycleTransformer {

    private LifecycleTransformer() {
    }

    public static <T> ObservableTransformer<T, T> bind(Observable<LifecycleEvent> lifecycle, LifecycleEvent event) {
        return upstream -> upstream.takeUntil(lifecycle.filter(current -> current == event));
    }
}
