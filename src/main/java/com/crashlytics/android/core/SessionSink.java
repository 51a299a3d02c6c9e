package com.crashlytics.android.core;

public interface SessionSink {
    void reset();

    byte[] getBytes();

    void flush();

    void writeEntry(long timestamp, String tag);

    ByteString getWriter();
}
