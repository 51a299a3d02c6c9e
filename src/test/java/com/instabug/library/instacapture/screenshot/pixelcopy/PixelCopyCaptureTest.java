package com.instabug.library.instacapture.screenshot.pixelcopy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Single;

import java.util.HashMap;

/** Pixel copy screenshots: the views hidden for a capture are shown again whatever becomes of the copy. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PixelCopyCaptureTest {

    @Test
    public void aCopyOfAWindowNotYetShownShowsTheHiddenViewsAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        View view = new View(activity);
        view.setId(1);
        activity.setContentView(view);
        Pair<Bitmap, HashMap<View, Integer>> capture = new Pair<>(
                Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), PixelCopyCapture.hideViews(activity, new int[]{1}));

        Single.wrap(PixelCopyCapture.restoreAndCapture(activity, capture)).test();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
