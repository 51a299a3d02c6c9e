package sdk.pendo.io.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import sdk.pendo.io.window.WindowCollector.WindowInfo

/** Puts a window into the screenshot: draws its root view onto the bitmap at the window's place. */
object BitmapStore {

    fun store(window: WindowInfo, bitmap: Bitmap) {
        val canvas = Canvas(bitmap)
        canvas.translate(window.bounds.left.toFloat(), window.bounds.top.toFloat())
        window.view.draw(canvas)
    }
}
