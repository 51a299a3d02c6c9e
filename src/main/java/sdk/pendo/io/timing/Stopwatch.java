package sdk.pendo.io.timing;

import android.os.SystemClock;

/** Times one span: start, then the time since the start in millis until reset. */
public final class Stopwatch {

    private long startedAt = -1L;

    public boolean isStarted() {
        return startedAt >= 0L;
    }

    public boolean isStopped() {
        return startedAt < 0L;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public long getTime() {
        return isStarted() ? SystemClock.elapsedRealtime() - startedAt : 0L;
    }

    public void reset() {
        startedAt = -1L;
    }
}
