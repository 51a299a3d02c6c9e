package io.fabric.sdk.android.services.common;

import android.os.Process;

/** A runnable that runs its work at background thread priority. */
public abstract class BackgroundPriorityRunnable implements Runnable {
    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        onRun();
    }

    public abstract void onRun();
}
