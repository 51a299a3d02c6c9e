package com.instabug.bug.screenrecording;

import com.instabug.bug.BugReportManager;
import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.internal.video.ScreenRecordingEvent;

import io.reactivex.functions.Consumer;

public class ScreenRecordingEventConsumer implements Consumer<ScreenRecordingEvent> {
  public final ScreenRecordingController controller;

  public ScreenRecordingEventConsumer(final ScreenRecordingController controller) {
    this.controller = controller;
  }

  public void handleEvent(final ScreenRecordingEvent event) {
    if (event.getStatus() == 1) {
      BugReportManager.getInstance().setVideoDuration(event.getVideoDuration());
      return;
    } else if (event.getStatus() == 4) {
      InternalScreenRecordHelper.getInstance().release();
      ScreenRecordingController.setVideoUri(controller, null);
    } else if (event.getStatus() == 0) {
      InternalScreenRecordHelper.getInstance().release();
      ScreenRecordingController.setVideoUri(controller, event.getVideoUri());
    } else if (event.getStatus() == 3) {
      InternalScreenRecordHelper.getInstance().release();
    } else if (event.getStatus() != 2) {
      return;
    } else {
      ScreenRecordingController.setVideoUri(controller, event.getVideoUri());
    }

    controller.clear();
  }

  @Override
  public void accept(final ScreenRecordingEvent event) {
    handleEvent(event);
  }
}
