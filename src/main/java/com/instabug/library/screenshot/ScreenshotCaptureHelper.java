package com.instabug.library.screenshot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import com.instabug.library.instacapture.screenshot.pixelcopy.PixelCopyHandlers;
import com.instabug.library.internal.InstabugMediaProjectionIntent;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import java.nio.ByteBuffer;

/**
 * Takes a screenshot of the whole screen through the screen capture (media projection) that the user granted:
 * one frame of a virtual display mirrored into an image reader. Fails when no capture was granted.
 */
public class ScreenshotCaptureHelper {

    private static final ScreenshotCaptureHelper INSTANCE = new ScreenshotCaptureHelper();

    public static ScreenshotCaptureHelper getInstance() {
        return INSTANCE;
    }

    public void capture(ScreenshotCaptor.CapturingCallback callback) {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
        Intent grant = InstabugMediaProjectionIntent.getMediaProjectionIntent();
        MediaProjectionManager manager = activity == null ? null
                : (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        MediaProjection projection = manager == null || grant == null ? null
                : manager.getMediaProjection(Activity.RESULT_OK, grant);
        if (projection == null) {
            callback.onCapturingFailure(new SecurityException("no screen capture was granted"));
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        captureFrame(projection, metrics, callback);
    }

    @SuppressLint("WrongConstant")
    private void captureFrame(final MediaProjection projection, DisplayMetrics metrics,
                              final ScreenshotCaptor.CapturingCallback callback) {
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        final ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        final VirtualDisplay[] display = new VirtualDisplay[1];
        reader.setOnImageAvailableListener(imageReader -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try (Image image = imageReader.acquireLatestImage()) {
                if (image != null) bitmap = toBitmap(image, width, height);
            } catch (RuntimeException e) {
                error = e;
            } finally {
                if (display[0] != null) display[0].release();
                reader.close();
                projection.stop();
            }
            if (bitmap != null) callback.onCapturingSuccess(bitmap);
            else callback.onCapturingFailure(error != null ? error : new IllegalStateException("no frame was captured"));
        }, PixelCopyHandlers.getHandler());
        display[0] = projection.createVirtualDisplay("screenshot", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, PixelCopyHandlers.getHandler());
    }

    @Nullable
    private static Bitmap toBitmap(Image image, int width, int height) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowPadding = plane.getRowStride() - plane.getPixelStride() * width;
        Bitmap padded = Bitmap.createBitmap(width + rowPadding / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        return Bitmap.createBitmap(padded, 0, 0, width, height);
    }
}
