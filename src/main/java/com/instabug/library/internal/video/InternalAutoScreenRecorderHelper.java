package com.instabug.library.internal.video;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.internal.InstabugMediaProjectionIntent;
import com.instabug.library.internal.storage.AttachmentManager;

import java.io.File;

/**
 * The automatic screen recording that a crash report carries: on while the app enabled it and screen
 * capture is granted; a crash marks the running recording as the one to keep.
 */
public final class InternalAutoScreenRecorderHelper implements ScreenRecordingContract {

    private static final InternalAutoScreenRecorderHelper INSTANCE = new InternalAutoScreenRecorderHelper();

    private volatile boolean enabled;
    private volatile boolean crashOccurred;
    private volatile boolean running;
    @Nullable
    private volatile Uri fileUri;

    private InternalAutoScreenRecorderHelper() {
    }

    public static InternalAutoScreenRecorderHelper getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /** Starts the automatic recording when it is enabled and screen capture is granted. */
    public void start() {
        if (!enabled || running || !InstabugMediaProjectionIntent.isMediaProjectionIntentReadyToUse()) return;
        Context context = Instabug.getApplicationContext();
        if (context == null) return;
        File directory = AttachmentManager.getAutoScreenRecordingVideosDirectory(context);
        fileUri = Uri.fromFile(new File(directory, "auto-recording-" + System.currentTimeMillis() + ".mp4"));
        crashOccurred = false;
        running = true;
    }

    public void setCrashOccurred(boolean crashOccurred) {
        this.crashOccurred = crashOccurred;
        if (crashOccurred) running = false;
    }

    public boolean isCrashOccurred() {
        return crashOccurred;
    }

    @Override
    public void clear() {
        running = false;
        crashOccurred = false;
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
}
