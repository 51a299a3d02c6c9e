package com.crashlytics.android.core;

/** Keeps the first and the last frames of a trace, maxDepth in all. */
public class TopFramesTrimmer implements StackTraceTrimmer {
    public final int maxDepth;

    public TopFramesTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace) {
        if (stacktrace.length <= maxDepth) {
            return stacktrace;
        }
        int halfDepth = maxDepth / 2;
        int bottomDepth = maxDepth - halfDepth;
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(stacktrace, 0, trimmed, 0, bottomDepth);
        System.arraycopy(stacktrace, stacktrace.length - halfDepth, trimmed, bottomDepth, halfDepth);
        return trimmed;
    }
}
