package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.instabug.library.instacapture.screenshot.FieldHelper;
import com.instabug.library.instacapture.screenshot.RootViewInfo;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.util.List;
import java.util.concurrent.ExecutionException;

import codec.CharShifter;
import codec.CodePointReader;
import app.integrity.KeyTable;
import codec.NonceSource;
import codec.StringDecoder;
import codec.TweakSource;

/**
 * Renders overlay windows (dialogs, popups, etc.) onto a Bitmap.
 * Uses window layering and dim effects.
 */
public abstract class OverlayRenderer {

    /**
     * Renders dialogs and overlay views onto the given bitmap.
     *
     * @param activity Activity context
     * @param bitmap   Base screenshot bitmap to draw overlays on
     */
    public static void drawOverlays(Activity activity, Bitmap bitmap) {
        if (activity == null) return;

        List<RootViewInfo> rootViews = FieldHelper.getRootViews(activity, null);
        if (rootViews == null || rootViews.isEmpty()) return;

        try {
            Canvas canvas = new Canvas(bitmap);

            // Walk from the last root view, stopping at the base application window
            for (int i = rootViews.size() - 1; i >= 0; i--) {
                RootViewInfo rootViewInfo = rootViews.get(i);

                if (rootViewInfo.getLayoutParams().type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                    break;
                }

                if (rootViewInfo.isOverlayViews()) {
                    applyDim(canvas, rootViewInfo);
                    drawRootView(canvas, rootViewInfo);
                }
            }
        } catch (Exception e) {
            // Decode obfuscated log tag
            short key = (short) (TweakSource.seed() ^ 0xffffe6e2);
            int[] tagChars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                tagChars[length] = shifter.toCodePoint(shifter.toValue(codePoint) - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
                length++;
            }
            InstabugSDKLogger.e(new String(tagChars, 0, length),
                    StringDecoder.decode("", (short) (NonceSource.seed() ^ 0x414d), (short) (NonceSource.seed() ^ 0x3e28)), e);
        }
    }

    /**
     * Applies a dim overlay behind dialogs if required.
     */
    public static void applyDim(Canvas canvas, RootViewInfo rootViewInfo) {
        float alpha = rootViewInfo.getLayoutParams().dimAmount;
        if (alpha < 1.0f) {
            int overlayAlpha = (int) (alpha * 255);
            int overlayColor = android.graphics.Color.argb(overlayAlpha, 0, 0, 0);
            canvas.drawColor(overlayColor);
        }
    }

    /**
     * Draws a single root view onto the canvas.
     */
    public static void drawRootView(Canvas canvas, RootViewInfo rootViewInfo) throws InterruptedException, ExecutionException {
        View view = rootViewInfo.getView();
        if (view.getWidth() == 0 || view.getHeight() == 0) return;

        canvas.save();
        canvas.translate(rootViewInfo.getRect().left, rootViewInfo.getRect().top);

        // Draw on the main thread
        PoolProvider.submitMainThreadTask(() -> {
            drawView(rootViewInfo, canvas);
            return null;
        }).get(); // blocks current thread until done

        canvas.restore();
    }

    /**
     * Actual draw call.
     */
    public static Object drawView(RootViewInfo rootViewInfo, Canvas canvas) {
        rootViewInfo.getView().draw(canvas);
        return null;
    }
}
