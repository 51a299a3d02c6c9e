package com.instabug.library.internal.video;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * A change of a screen recording: its status, and once it stopped, its file and length.
 */
public class ScreenRecordingEvent {

    // recording statuses: stopped with its file ready, recording (its length so far), saved,
    // cancelled (no file), failed
    public static final int STATUS_STOPPED = 0;
    public static final int STATUS_RECORDING = 1;
    public static final int STATUS_SAVED = 2;
    public static final int STATUS_CANCELLED = 3;
    public static final int STATUS_ERROR = 4;

    private final int status;
    @Nullable
    private final Uri videoUri;
    private final long videoDuration;

    public ScreenRecordingEvent(int status, @Nullable Uri videoUri) {
        this(status, videoUri, 0L);
    }

    public ScreenRecordingEvent(int status, @Nullable Uri videoUri, long videoDuration) {
        this.status = status;
        this.videoUri = videoUri;
        this.videoDuration = videoDuration;
    }

    public int getStatus() {
        return status;
    }

    @Nullable
    public Uri getVideoUri() {
        return videoUri;
    }

    public long getVideoDuration() {
        return videoDuration;
    }
}
