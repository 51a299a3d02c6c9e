package sdk.pendo.io.retry;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Retries a failed request up to a number of times, waiting a fixed delay (millis) before each retry. */
public final class RetryPolicy implements Function<Observable<Throwable>, ObservableSource<?>> {

    public final int maxRetries;
    public final long delayMillis;
    private final AtomicInteger retries = new AtomicInteger();

    public RetryPolicy(int maxRetries, long delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> retries.incrementAndGet() <= maxRetries
                ? Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                : Observable.error(error));
    }
}
