package com.instabug.chat.screenrecording;

import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.internal.video.ScreenRecordingEvent;

import io.reactivex.functions.Consumer;

public class ScreenRecordingEventConsumer implements Consumer<ScreenRecordingEvent> {


    public final ScreenRecordingManager manager;

    public ScreenRecordingEventConsumer(ScreenRecordingManager manager) {
        this.manager = manager;
    }

    public void onScreenRecordingEvent(ScreenRecordingEvent screenRecordingEvent) {
        if (screenRecordingEvent.getStatus() == 2) {
            ScreenRecordingManager.onVideoUri(manager, screenRecordingEvent.getVideoUri());

        } else if (screenRecordingEvent.getStatus() == 0) {
            ScreenRecordingManager.onVideoUri(manager, screenRecordingEvent.getVideoUri());
            InternalScreenRecordHelper.getInstance().release();

        } else if (screenRecordingEvent.getStatus() == 4) {
            ScreenRecordingManager.onVideoUri(manager, null);
            InternalScreenRecordHelper.getInstance().release();
        } else {
            return; //ignore any event status other than mentioned above
        }
        manager.clear();
    }

    @Override
    public void accept(ScreenRecordingEvent screenRecordingEvent) {
        onScreenRecordingEvent(screenRecordingEvent);
    }
}
