package com.crashlytics.android.answers;

import io.fabric.sdk.android.services.concurrency.internal.DefaultRetryPolicy;
import io.fabric.sdk.android.services.concurrency.internal.ExponentialBackoff;
import io.fabric.sdk.android.services.concurrency.internal.RetryState;
import io.fabric.sdk.android.services.events.FilesSender;

import java.util.List;

public class g implements FilesSender {
    public final q a;
    public final n b;

    public static g a(q filesSender) {
        m backoff = new m(new ExponentialBackoff(1000L, 8), 0.1d);
        return new g(filesSender, new n(new RetryState(backoff, new DefaultRetryPolicy(5))));
    }

    public g(q filesSender, n retryTracker) {
        this.a = filesSender;
        this.b = retryTracker;
    }

    public boolean send(List files) {
        long ts = System.nanoTime();
        if (this.b.a(ts)) {
            if (this.a.send(files)) {
                this.b.c();
                return true;
            }
            this.b.b(ts);
        }
        return false;
    }
}
