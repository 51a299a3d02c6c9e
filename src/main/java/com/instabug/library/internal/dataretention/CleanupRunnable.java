package com.instabug.library.internal.dataretention;

public class CleanupRunnable implements Runnable {
    public final Cleaner cleaner;

    public CleanupRunnable(Cleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        cleaner.processAll();
    }
}
