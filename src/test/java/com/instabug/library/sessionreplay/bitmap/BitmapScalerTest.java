package com.instabug.library.sessionreplay.bitmap;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Session replay screenshots (job 12): kept at a quarter of their size, but never with a side under the minimum. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitmapScalerTest {

    private final BitmapScaler scaler = new BitmapScaler(400);

    @Test
    public void aLargeScreenshotIsKeptAtAQuarterOfItsSize() {
        Bitmap scaled = scaler.transform(Bitmap.createBitmap(2000, 1600, Bitmap.Config.ARGB_8888));
        assertEquals(500, scaled.getWidth());
        assertEquals(400, scaled.getHeight());
    }

    @Test
    public void aSmallScreenshotIsScaledSoItsShorterSideMeetsTheMinimum() {
        Bitmap scaled = scaler.transform(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        assertEquals(533, scaled.getWidth());
        assertEquals(400, scaled.getHeight());
    }
}
