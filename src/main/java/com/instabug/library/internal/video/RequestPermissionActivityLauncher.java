package com.instabug.library.internal.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.annotation.Nullable;

import com.instabug.library.internal.InstabugMediaProjectionIntent;
import com.instabug.library.screenshot.ScreenshotCaptor;

/**
 * Asks the user for the screen-capture permission (the system's media projection prompt) from the given
 * activity. The prompt's answer comes back through {@link #onPermissionResult}: a granted one is kept in
 * {@link InstabugMediaProjectionIntent}; a screenshot waiting on it is told when it was refused.
 */
public final class RequestPermissionActivityLauncher {

    public static final int REQUEST_CODE = 0x1b9;

    @Nullable
    private static ScreenshotCaptor.CapturingCallback pendingCallback;
    private static boolean pendingIsInitial;

    private RequestPermissionActivityLauncher() {
    }

    public static synchronized void start(Activity activity, boolean isInitial, boolean isScreenshot,
                                          @Nullable ScreenshotCaptor.CapturingCallback callback) {
        pendingIsInitial = isInitial;
        pendingCallback = isScreenshot ? callback : null;
        MediaProjectionManager manager = activity == null ? null
                : (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager == null) {
            onPermissionResult(Activity.RESULT_CANCELED, null);
            return;
        }
        try {
            activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
        } catch (RuntimeException e) {
            onPermissionResult(Activity.RESULT_CANCELED, null);
        }
    }

    /** Whether the pending request is the first one of the SDK's session. */
    public static synchronized boolean isPendingInitial() {
        return pendingIsInitial;
    }

    public static synchronized void onPermissionResult(int resultCode, @Nullable Intent data) {
        ScreenshotCaptor.CapturingCallback callback = pendingCallback;
        pendingCallback = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            InstabugMediaProjectionIntent.setMediaProjectionIntent(data);
        } else if (callback != null) {
            callback.onCapturingFailure(new SecurityException("screen capture permission refused"));
        }
    }
}
