package sdk.pendo.io.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimerFactory {

    public static sdk.pendo.io.l5.l<Long> createTimer(final AtomicBoolean stopFlag, long interval, TimeUnit timeUnit) {
        return sdk.pendo.io.l5.l.d(interval, timeUnit)
                .a(new sdk.pendo.io.r5.j<Long>() {
                    @Override
                    public boolean test(Long aLong) {
                        return !stopFlag.get();
                    }
                })
                .a(new sdk.pendo.io.r5.b_2<Long, Long, Long>() {
                    @Override
                    public Long apply(Long accumulator, Long value) {
                        return accumulator + 1L;
                    }
                });
    }
}
