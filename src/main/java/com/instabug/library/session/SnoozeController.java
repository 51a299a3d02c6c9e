package com.instabug.library.session;

/**
 * Holds back the sessions' sync for a while: when the snooze started, how long it lasts, and whether it
 * still runs.
 */
public interface SnoozeController {

    void setStartTime(long startTime);

    void snooze(int durationInSeconds);

    boolean isSnoozed();
}
