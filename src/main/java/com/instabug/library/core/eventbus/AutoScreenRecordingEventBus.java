package com.instabug.library.core.eventbus;

import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus;
import com.instabug.library.internal.video.ScreenRecordingServiceAction;

/** Carries the actions for the automatic screen recording (a screenshot stops it first). */
public class AutoScreenRecordingEventBus extends InstabugEventBus<ScreenRecordingServiceAction.CustomeActions> {

    private static final AutoScreenRecordingEventBus INSTANCE = new AutoScreenRecordingEventBus();

    public static AutoScreenRecordingEventBus getInstance() {
        return INSTANCE;
    }
}
