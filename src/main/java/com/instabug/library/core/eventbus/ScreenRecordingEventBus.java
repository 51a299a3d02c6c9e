package com.instabug.library.core.eventbus;

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus;
import com.instabug.library.internal.video.ScreenRecordingEvent;

/**
 * Carries the screen recorder's status changes (recording, stopped with its file, saved,
 * cancelled, failed) to the report and chat screens waiting on a recording.
 */
public class ScreenRecordingEventBus extends InstabugEventBus<ScreenRecordingEvent> {

    private static final ScreenRecordingEventBus INSTANCE = new ScreenRecordingEventBus();

    public static ScreenRecordingEventBus getInstance() {
        return INSTANCE;
    }
}
