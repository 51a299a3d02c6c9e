package com.instabug.library.sessionprofiler;

import io.reactivex.functions.Consumer;

public class TimelineTickConsumer implements Consumer<Long> {
    public final SessionProfiler profiler;

    public TimelineTickConsumer(SessionProfiler profiler) {
        this.profiler = profiler;
    }

    public void onTick(Long tick) {
        SessionProfiler.takeSample(profiler, tick.longValue());
    }

    @Override
    public void accept(Long aLong) throws Exception {
        onTick(aLong);
    }
}
