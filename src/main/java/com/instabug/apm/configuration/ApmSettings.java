package com.instabug.apm.configuration;

public interface ApmSettings {

    void addDeletedSessionsCount(int count);

    void resetDeletedSessionsCount();

    int getIncompleteSessionsLimit();

    void notifySyncCompleted();
}
