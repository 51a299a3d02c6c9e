package sdk.pendo.io.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;

/** A timer that ticks every period while its pause flag (the app in the background) is off. */
public final class IntervalTimer {

    private IntervalTimer() {
    }

    public static Observable<Long> create(AtomicBoolean paused, long period, TimeUnit unit) {
        return Observable.interval(period, unit).filter(tick -> !paused.get());
    }
}
