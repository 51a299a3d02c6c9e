package sdk.pendo.io.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimerFactory {

    public static io.reactivex.Observable<Long> createTimer(final AtomicBoolean stopFlag, long interval, TimeUnit timeUnit) {
        return io.reactivex.Observable.interval(interval, timeUnit)
                .takeWhile(new io.reactivex.functions.Predicate<Long>() {
                    @Override
                    public boolean test(Long aLong) {
                        return !stopFlag.get();
                    }
                })
                .scan(new io.reactivex.functions.BiFunction<Long, Long, Long>() {
                    @Override
                    public Long apply(Long accumulator, Long value) {
                        return accumulator + 1L;
                    }
                });
    }
}
