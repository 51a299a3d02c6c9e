package com.instabug.library.internal.dataretention.core;

/** Removes one piece of data that its retention no longer keeps. */
public interface CleanupTask {
    void dispose();
}
