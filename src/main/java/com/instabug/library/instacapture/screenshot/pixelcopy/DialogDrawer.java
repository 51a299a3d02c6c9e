package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.instabug.library.instacapture.screenshot.FieldHelper;
import com.instabug.library.instacapture.screenshot.RootViewInfo;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.util.List;
import java.util.concurrent.ExecutionException;

import app.reflect.MersenneRandom;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public abstract class DialogDrawer {

    /**
     * Main method for drawing dialogs on top of the background bitmap.
     * <p>
     * Goes through the root view infos provided by the @{@link FieldHelper#getRootViews} and checks if
     * the view is a dialog, then draws it on top of the background bitmap, using its layout parameters.
     * <p>
     * Draws views on a given canvas initiated with the background bitmap, then all changes to the
     * given canvas reflect on the background bitmap.
     *
     * @param activity The current active activity to recursively scan for dialogs in its root views.
     * @param backgroundBitmap base background bitmap that will be draw into to add the dialogs views.
     * @return the same background bitmap after adding the views.
     */
    @CheckResult
    public static Bitmap captureWithDialogs(@NonNull Activity activity, @NonNull Bitmap backgroundBitmap) {
        if (activity == null) {
            //invalid activity, ignoring
            return backgroundBitmap;
        }


        List<RootViewInfo> rootViews = FieldHelper.getRootViews(activity, null);
        if (rootViews == null || rootViews.isEmpty()) {
            // No root views, ignoring
            return backgroundBitmap;
        }

        try {
            Canvas canvas = new Canvas(backgroundBitmap);
            for (RootViewInfo rootViewInfo : rootViews) {
                if (rootViewInfo.isDialog()) {
                    // dim the background by the dialog's dim amount before drawing the dialog
                    canvas.drawColor(Color.argb((int) (rootViewInfo.getLayoutParams().dimAmount * 255), 0, 0, 0));
                    drawRootView(canvas, rootViewInfo);
                }
            }
        } catch (Exception e) {
            short tagKey = (short) (MersenneRandom.seed() ^ 0xffff9f81);
            short tagOffset = (short) (MersenneRandom.seed() ^ 0xfffff5e2);
            int[] tagChars = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                tagChars[tagLength] = mapper.fromValue(tagKey + tagLength + mapper.toValue(codePoint) - tagOffset);
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageKey = (short) (RandomSource2.seed() ^ 0x2d4);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                messageChars[messageLength] = mapper.fromValue((messageKey ^ messageLength) + mapper.toValue(codePoint));
                messageLength++;
            }
            InstabugSDKLogger.e(tag, new String(messageChars, 0, messageLength), e);
        }
        return backgroundBitmap;
    }

    /**
     * Draws the view on the given canvas on the main thread, using the
     * @{@link android.view.View#draw(Canvas)} method, translated to the view's position.
     *
     * @param canvas   back ground bitmap's canvas.
     * @param rootView view to be drawn on the canvas
     */
    public static void drawRootView(@NonNull Canvas canvas, @NonNull RootViewInfo rootView) throws ExecutionException, InterruptedException {
        if (canvas == null || rootView == null) {
            return;
        }
        View view = rootView.getView();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }

        canvas.save();
        canvas.translate(rootView.getRect().left, rootView.getRect().top);

        PoolProvider.submitMainThreadTask(() -> drawViewOnCanvas(rootView, canvas)).get();

        canvas.restore();
    }

    public static Object drawViewOnCanvas(RootViewInfo rootView, Canvas canvas) throws Exception {
        rootView.getView().draw(canvas);
        return null;
    }
}
