package com.instabug.library.util.threading;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.reflect.ProbeUtils;
import app.reflect.SeedSource;

public class NamedSingleThreadExecutor extends SingleThreadPoolExecutor {

    public NamedSingleThreadExecutor(String threadName) {
        super(
                threadName,
                15L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new PriorityThreadFactory(ProbeUtils.decodeString("", (short) (SeedSource.nextInt() ^ 0xffffbfeb)), 10)

        );
    }

}
