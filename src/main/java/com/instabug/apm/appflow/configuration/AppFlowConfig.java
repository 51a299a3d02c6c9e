package com.instabug.apm.appflow.configuration;

public interface AppFlowConfig {

    void setSessionEnabled(boolean enabled);

    boolean isSessionEnabled();

    void setFeatureEnabled(boolean enabled);

    boolean isFeatureEnabled();

    void setMaxItems(int value);

    int getMaxItems();

    void setMaxEvents(int value);

    int getMaxEvents();

    void setMaxRetries(int value);

    int getMaxRetries();

    void setTimeoutMs(int value);

    int getTimeoutMs();

    /** The most attributes that one flow keeps. */
    int getMaxCount();

    boolean getEnabled();

    void reset();
}
