package sdk.pendo.io.screenshot

import android.graphics.Bitmap

interface ScreenshotListener {

    fun onScreenshot(screenshot: Bitmap)

}
