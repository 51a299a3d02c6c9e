package com.instabug.library.internal.video;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.ScreenRecordingEventBus;
import com.instabug.library.internal.InstabugMediaProjectionIntent;
import com.instabug.library.internal.storage.AttachmentManager;

import java.io.File;

/**
 * The user's screen recording for a report or chat: whether one runs, its file once it stopped, and its
 * clean-up. A recording needs the screen-capture permission ({@link InstabugMediaProjectionIntent}); without
 * it the recording ends at once as failed.
 */
public final class InternalScreenRecordHelper implements ScreenRecordingContract {

    private static final InternalScreenRecordHelper INSTANCE = new InternalScreenRecordHelper();

    private volatile boolean recording;
    private volatile boolean prepared;
    @Nullable
    private volatile Uri fileUri;

    private InternalScreenRecordHelper() {
    }

    public static InternalScreenRecordHelper getInstance() {
        return INSTANCE;
    }

    /** Starts a recording, or reports it as failed when screen capture isn't granted. */
    public void init() {
        if (recording) return;
        if (!InstabugMediaProjectionIntent.isMediaProjectionIntentReadyToUse()) {
            ScreenRecordingEventBus.getInstance().post(new ScreenRecordingEvent(ScreenRecordingEvent.STATUS_ERROR, null));
            return;
        }
        Context context = Instabug.getApplicationContext();
        if (context != null) {
            File directory = AttachmentManager.getAutoScreenRecordingVideosDirectory(context);
            fileUri = Uri.fromFile(new File(directory, "recording-" + System.currentTimeMillis() + ".mp4"));
        }
        recording = true;
        ScreenRecordingEventBus.getInstance().post(new ScreenRecordingEvent(ScreenRecordingEvent.STATUS_RECORDING, null, 0L));
    }

    /** Readies the helper for a recording that a report will ask for. */
    public void prepare() {
        prepared = true;
    }

    public boolean isRecording() {
        return recording;
    }

    public void onRecordingStopped() {
        recording = false;
    }

    /** Ends the recording (if any) and lets the helper go. */
    public void release() {
        recording = false;
        prepared = false;
    }

    @Override
    public void clear() {
        release();
        fileUri = null;
    }

    @Override
    public void delete() {
        Uri uri = fileUri;
        if (uri != null && uri.getPath() != null) {
            new File(uri.getPath()).delete();
        }
        fileUri = null;
    }

    @Nullable
    @Override
    public Uri getAutoScreenRecordingFileUri() {
        return fileUri;
    }

    @Override
    public boolean isEnabled() {
        return prepared || recording;
    }
}
