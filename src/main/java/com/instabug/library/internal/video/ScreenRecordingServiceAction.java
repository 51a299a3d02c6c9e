package com.instabug.library.internal.video;

/** What the automatic screen recording is told to do. */
public final class ScreenRecordingServiceAction {

    private ScreenRecordingServiceAction() {
    }

    public enum CustomeActions {
        /** Stop the recording, trim it and keep it. */
        STOP_TRIM_KEEP
    }
}
