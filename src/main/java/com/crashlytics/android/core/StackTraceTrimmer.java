package com.crashlytics.android.core;

/** Shortens a stack trace for a report. */
public interface StackTraceTrimmer {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
