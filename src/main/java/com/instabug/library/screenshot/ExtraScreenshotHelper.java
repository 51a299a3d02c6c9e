package com.instabug.library.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.AttachmentManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.threading.PoolProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes the extra screenshots that a report or chat adds: from {@link #init} until {@link #release} (or
 * {@link #cancel}) each {@link #captureExtraScreenshot()} draws the shown screen into a PNG file among the
 * attachments and hands its Uri (or the error) to the listener, on the main thread.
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
        PoolProvider.postMainThreadTask(() -> {
            try {
                if (activity == null) throw new IllegalStateException("no screen is shown");
                View root = activity.getWindow().getDecorView().getRootView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File directory = AttachmentManager.getAttachmentDirectory(activity, true);
                File file = new File(directory, "extra-screenshot-" + System.currentTimeMillis() + ".png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                current.onExtraScreenshotCaptured(Uri.fromFile(file));
            } catch (IOException | RuntimeException e) {
                current.onExtraScreenshotError(e);
            }
        });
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
