package com.instabug.library.model.common;

public interface Session {

    String getId();

    String getOs();

    String getAppVersion();

    String getUuid();

    long getStartTimestampMicros();

    String getVersion();
}
