package sdk.pendo.io.screenshot

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import sdk.pendo.io.lifecycle2.ActivityLifecycleTracker
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.window.WindowCollector.WindowInfo
import app.reflect.u13a5u41f
import app.reflect.u3c2u41f
import app.reflect.u43fu5d7
import app.reflect.ue16

class ScreenshotStitcher(val screens: List<WindowInfo>, private val finalBitmap: Bitmap, val listener: ScreenshotListener) {

    // Copies the window area into the shared bitmap; yields null if the copy does not finish within the timeout.
    @RequiresApi(Build.VERSION_CODES.O)
    suspend fun captureScreen(data: WindowInfo): Pair<Int, Bitmap>? {
        return withTimeoutOrNull(5000L) {
            suspendCancellableCoroutine<Pair<Int, Bitmap>> { continuation ->
                val listener = PixelCopyListener(continuation, this@ScreenshotStitcher)
                val window = ActivityLifecycleTracker.getInstance().getCurrentActivity()
                try {
                    PixelCopy.request(window.window, data.bounds, finalBitmap, listener,
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: Exception) {
                    PendoLogger.e(e, e.message,
                        u13a5u41f.Џ("", (u43fu5d7.___22() xor 0xffffd7a2.toInt()).toShort()))
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun captureScreens() {
        GlobalScope.launch {
            val iter = screens.iterator()
            captureScreen(iter.next())
            while(iter.hasNext()) {
                val next = iter.next()
                BitmapStore.store(next, finalBitmap)
            }
            listener.onScreenshot(finalBitmap)
        }
    }

    private class PixelCopyListener(private val continuation: Continuation<Pair<Int, Bitmap>>, val outer: ScreenshotStitcher): PixelCopy.OnPixelCopyFinishedListener {
        override fun onPixelCopyFinished(i: Int) {
            if (i != PixelCopy.SUCCESS) {
                PendoLogger.e(
                    u3c2u41f.Ꭴ("", (ue16.亱() xor 0xffffe64e.toInt()).toShort(), (ue16.亱() xor 0xffffe1de.toInt()).toShort()) + i
                )
            }
            this.continuation.resumeWith(Result.success(Pair(i, outer.finalBitmap)))
        }

    }

    companion object
}
