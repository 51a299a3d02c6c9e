package com.crashlytics.android.answers;

import io.fabric.sdk.android.services.concurrency.internal.DefaultRetryPolicy;
import io.fabric.sdk.android.services.concurrency.internal.ExponentialBackoff;
import io.fabric.sdk.android.services.concurrency.internal.RetryState;
import io.fabric.sdk.android.services.events.FilesSender;

import java.util.List;

public class g implements FilesSender {
    public final AnswersFilesSender a;
    public final RetryController b;

    public static g a(AnswersFilesSender filesSender) {
        JitterBackoff backoff = new JitterBackoff(new ExponentialBackoff(1000L, 8), 0.1d);
        return new g(filesSender, new RetryController(new RetryState(backoff, new DefaultRetryPolicy(5))));
    }

    public g(AnswersFilesSender filesSender, RetryController retryTracker) {
        this.a = filesSender;
        this.b = retryTracker;
    }

    public boolean send(List files) {
        long ts = System.nanoTime();
        if (this.b.hasDelayElapsed(ts)) {
            if (this.a.send(files)) {
                this.b.reset();
                return true;
            }
            this.b.recordAttempt(ts);
        }
        return false;
    }
}
