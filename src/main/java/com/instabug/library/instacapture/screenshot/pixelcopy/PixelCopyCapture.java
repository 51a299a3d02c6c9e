package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.instacapture.exception.ScreenCapturingFailedException;
import com.instabug.library.instacapture.utility.MemoryUtils2;
import com.instabug.library.instacapture.utility.RootViewRectHelper;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

import java.util.HashMap;
import java.util.Map;

import codec.CharShifter;
import codec.CodePointReader;
import codec.Decipherer;
import codec.Demasker;
import app.integrity.KeyTable;
import codec.MixSource;
import codec.NonceSource;
import codec.SeedSource;
import codec.ShiftSource;

/**
 * Handles capturing screenshots using the PixelCopy API.
 * Orchestrates bitmap creation, view hiding/restoration, pixel copying, and overlay drawing.
 */
public abstract class PixelCopyCapture {

    /**
     * Builds and returns the reactive chain for capturing a screenshot.
     *
     * @param activity    The activity to capture.
     * @param viewIdsList The IDs of the views to hide during capture.
     * @return A reactive source that, when subscribed to, will perform the capture and emit the resulting Bitmap.
     */
    public static Single buildCaptureChain(final Activity activity, final int[] viewIdsList) {
        Single captureChain = Single
                .create((SingleOnSubscribe) emitter -> createBitmap(activity, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // Switch to Main Thread for View operations
                .map(bitmap -> captureSafely(activity, viewIdsList, (Bitmap) bitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess((Consumer<Pair>) PixelCopyCapture::onPairReady)
                .observeOn(Schedulers.io()) // Switch back to IO for the pixel copy
                .flatMap(createPairMapper(activity));

        // Capture surface views if enabled
        if (SettingsManager.getInstance().shouldCaptureSurfaceView()) {
            captureChain = captureChain
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(PixelCopyScreenshotsKt.activityCaptureFunction(activity, Schedulers.io()));
        }

        return captureChain;
    }

    public static SingleSource restoreAndCapture(Activity activity, Pair<Bitmap, HashMap<View, Integer>> bitmapAndViewsVisibilityPair) {
        return Single.create((SingleOnSubscribe) emitter -> copyPixels(bitmapAndViewsVisibilityPair, activity, emitter));
    }

    public static Pair<Bitmap, HashMap<View, Integer>> captureSafely(
            Activity activity,
            int[] viewIdsList,
            Bitmap bitmap) {
        try {
            HashMap<View, Integer> removedViews = hideViews(activity, viewIdsList);
            return new Pair<>(bitmap, removedViews);
        } catch (OutOfMemoryError | Exception e) {
            IBGDiagnostics.reportNonFatal(e, e.getMessage() != null
                    ? KeyTable.decipher("", (short) (ShiftSource.seed() ^ 0xffffde03)) : "");
            return new Pair<>(bitmap, new HashMap<>()); // Hides no views
        }
    }

    public static Function createPairMapper(Activity activity) {
        return bitmapAndViewsVisibilityPair -> restoreAndCapture(activity, (Pair) bitmapAndViewsVisibilityPair);
    }

    // No-op step run after the views were hidden
    public static void onPairReady(Pair pair) {
    }

    public static HashMap<View, Integer> hideViews(Activity activity, int[] viewIdsList) {
        HashMap<View, Integer> removedViews = new HashMap<>();
        if (activity == null || viewIdsList == null) return removedViews;

        for (int viewId : viewIdsList) {
            View view = activity.findViewById(viewId);
            if (view != null) {
                removedViews.put(view, view.getVisibility());
                view.setVisibility(View.GONE);
            }
        }
        return removedViews;
    }

    /**
     * Copies pixels from the window surface into the captured bitmap using the
     * PixelCopy API.
     */
    public static void copyPixels(Pair<Bitmap, HashMap<View, Integer>> bitmapAndViewsVisibilityPair, Activity activity, SingleEmitter emitter) {
        Bitmap bitmap = bitmapAndViewsVisibilityPair.first;
        HashMap<View, Integer> removedViews = bitmapAndViewsVisibilityPair.second;

        try {
            PixelCopy.OnPixelCopyFinishedListener listener = createCopyListener(emitter, bitmap, activity, removedViews);
            requestPixelCopy(activity.getWindow(), bitmap, listener);
        } catch (OutOfMemoryError | Exception e) {
            emitter.onError(e);
            scheduleRestore(removedViews);
        }
    }

    /**
     * Draws overlay windows onto the captured bitmap.
     */
    public static void addSurfaceOverlays(Activity activity, int copyResult, Bitmap bitmap) {
        // Draw all overlays after capture
        OverlayRenderer.drawOverlays(activity, bitmap);
    }

    /**
     * Requests a PixelCopy of the window surface.
     *
     * @param window   the window to copy
     * @param bitmap   the destination bitmap
     * @param listener callback for copy completion
     */
    public static void requestPixelCopy(Window window, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener listener) {
        PixelCopy.request(window, bitmap, listener, PixelCopyHandlers.getHandler());
    }

    /**
     * Schedules the restoration of view visibilities on the main thread.
     *
     * @param removedViews the views and their original visibilities
     */
    public static void scheduleRestore(HashMap<View, Integer> removedViews) {
        PoolProvider.postMainThreadTask(() -> restoreVisibility(removedViews));
    }

    /**
     * Creates a PixelCopy listener that handles successful or failed copy results.
     */
    public static PixelCopy.OnPixelCopyFinishedListener createCopyListener(final SingleEmitter emitter,
                                                                           final Bitmap bitmap,
                                                                           final Activity activity,
                                                                           final HashMap<View, Integer> removedViews) {
        return new PixelCopy.OnPixelCopyFinishedListener() {
            @Override
            public void onPixelCopyFinished(int copyResult) {
                if (copyResult == PixelCopy.SUCCESS) {
                    if (SettingsManager.getInstance().getShouldCaptureDialog())
                        addSurfaceOverlays(activity, copyResult, bitmap);
                    scheduleRestore(removedViews);
                    emitter.onSuccess(bitmap);
                } else {
                    bitmap.recycle();
                    String errorMessage = KeyTable.unscramble("", (short) (NonceSource.seed() ^ 0x7766)) + copyResult;
                    InstabugSDKLogger.e(Demasker.decode("", (short) (MixSource.seed() ^ 0x5bf8)), errorMessage);
                    emitter.onError(new Exception(errorMessage));
                    scheduleRestore(removedViews);
                }
            }
        };
    }

    public static void createBitmap(Activity activity, SingleEmitter emitter) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {

        Rect rect = RootViewRectHelper.INSTANCE.getRootViewBounds(activity);

        if (rect == null) {
            emitter.onError(new ScreenCapturingFailedException(Decipherer.decode("",
                    (short) (ShiftSource.seed() ^ 0xffffc49a), (short) (ShiftSource.seed() ^ 0xffffa0e2))));
            return;
        }

        int width = rect.width();
        int height = rect.height();

        long estimatedArgb8888Size = (long) width * height * 4;
        try {
            if (estimatedArgb8888Size < MemoryUtils2.getAvailableMemory(activity)) {
                emitter.onSuccess(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            } else {
                emitter.onSuccess(Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565));
            }
        } catch (IllegalArgumentException | OutOfMemoryError e) {
            // Decode obfuscated error prefix
            short offset = (short) (SeedSource.seed() ^ 0x8b8);
            short shift = (short) (SeedSource.seed() ^ 0x5edd);
            int[] prefixChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                prefixChars[length] = shifter.toCodePoint(shifter.toValue(codePoint) - (offset + length) - shift);
                length++;
            }
            String errorMessage = new String(prefixChars, 0, length) + e.getMessage();
            InstabugSDKLogger.e(Demasker.unmask("", (short) (ShiftSource.seed() ^ 0xffffe21c)), errorMessage, e);
            emitter.onError(e);
        }
    }

    public static void restoreVisibility(HashMap<View, Integer> removedViews) {
        if (removedViews == null || removedViews.size() == 0) return;

        for (Map.Entry<View, Integer> entry : removedViews.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
    }

    /**
     * Captures screenshots using PixelCopy API.
     * Entry point for PixelCopy-based capture.
     */
    public static Observable<Bitmap> captureObservable(Activity activity, int[] viewIdsList) {

        return buildCaptureChain(activity, viewIdsList).toObservable();
    }

}
