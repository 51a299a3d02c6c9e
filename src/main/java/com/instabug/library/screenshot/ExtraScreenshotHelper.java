package com.instabug.library.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.library.internal.InstabugMediaProjectionIntent;
import com.instabug.library.internal.storage.AttachmentManager;
import com.instabug.library.screenshot.instacapture.CaptureRequest;
import com.instabug.library.screenshot.instacapture.PooledRequestDispatcher;
import com.instabug.library.screenshot.instacapture.ScreenshotRequest;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.threading.PoolProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the extra screenshots that a report or chat adds: from {@link #init} until {@link #release} (or
 * {@link #cancel}) each {@link #captureExtraScreenshot()} takes the shown screen's screenshot (a
 * {@link ScreenshotRequest}: private views and the SDK's own covered) into a PNG file among the attachments and
 * hands its Uri (or the error) to the listener, on the main thread.
 */
public class ExtraScreenshotHelper {

    public interface OnCaptureListener {
        void onExtraScreenshotCaptured(Uri screenshotUri);

        void onExtraScreenshotError(Throwable error);
    }

    @Nullable
    private volatile OnCaptureListener listener;

    public void init(OnCaptureListener listener) {
        this.listener = listener;
    }

    public boolean isCapturing() {
        return listener != null;
    }

    public void captureExtraScreenshot() {
        final OnCaptureListener current = listener;
        if (current == null) return;
        final Activity activity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
        if (activity == null) {
            PoolProvider.postMainThreadTask(() -> current.onExtraScreenshotError(new IllegalStateException("no screen is shown")));
            return;
        }
        // through the granted screen capture when there is one, else asking for it (where screenshots are taken
        // by media projection); otherwise the activity's windows are copied
        int type = InstabugMediaProjectionIntent.isMediaProjectionIntentReadyToUse() ? 1 : 0;
        PooledRequestDispatcher.INSTANCE.dispatch(ScreenshotRequest.createScreenshotRequest(
                new CaptureRequest(type, activity, new ScreenshotCaptor.CapturingCallback() {
                    @Override
                    public void onCapturingSuccess(Bitmap bitmap) {
                        save(activity, bitmap, current);
                    }

                    @Override
                    public void onCapturingFailure(Throwable throwable) {
                        PoolProvider.postMainThreadTask(() -> current.onExtraScreenshotError(throwable));
                    }
                })));
    }

    private static void save(Activity activity, Bitmap bitmap, OnCaptureListener current) {
        try {
            File directory = AttachmentManager.getAttachmentDirectory(activity, true);
            File file = new File(directory, "extra-screenshot-" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Uri uri = Uri.fromFile(file);
            PoolProvider.postMainThreadTask(() -> current.onExtraScreenshotCaptured(uri));
        } catch (IOException | RuntimeException e) {
            PoolProvider.postMainThreadTask(() -> current.onExtraScreenshotError(e));
        }
    }

    /** Stops taking screenshots for the listener (after its capture ended). */
    public void release() {
        listener = null;
    }

    /** Drops a capture the user gave up on. */
    public void cancel() {
        listener = null;
    }
}
