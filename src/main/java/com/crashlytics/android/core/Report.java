package com.crashlytics.android.core;

import java.io.File;
import java.util.Map;

/** A crash report waiting on disk to be sent: its files, headers and kind. */
public interface Report {
    enum Type {
        JAVA,
        NATIVE
    }

    String getFileName();

    String getIdentifier();

    File getFile();

    File[] getFiles();

    Map<String, String> getCustomHeaders();

    void remove();

    Type getType();
}
