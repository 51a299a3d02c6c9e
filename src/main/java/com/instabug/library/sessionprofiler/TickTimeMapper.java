package com.instabug.library.sessionprofiler;

import com.instabug.library.sessionprofiler.model.timeline.e;

import io.reactivex.functions.Function;

public class TickTimeMapper implements Function<Long, Long> {

    public TickTimeMapper(SessionProfiler profiler) {

    }

    @Override
    public Long apply(Long aLong) throws Exception {
        return mapTick(aLong);
    }

    public Long mapTick(Long tick) {
        return (tick + 1L) * e.d();
    }
}
