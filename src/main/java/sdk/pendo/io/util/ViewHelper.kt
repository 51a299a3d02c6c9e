package sdk.pendo.io.util

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import sdk.pendo.io.touch.DelegateView

/** View helpers the guides code calls. */
object ViewHelper {

    /** The bitmap compressed in [format] at [quality], as base64 text. */
    @JvmStatic
    fun bitmapToBase64(format: Bitmap.CompressFormat, quality: Int, bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(format, quality, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Whether the view is shown and more than [visibilityPercent] percent of its area is on screen
     * (any visible part when the percent is 0).
     */
    @JvmStatic
    fun isViewVisibleInRect(view: View?, visibilityPercent: Int): Boolean {
        if (view == null || !view.isShown) return false
        val visible = Rect()
        if (!view.getGlobalVisibleRect(visible)) return false
        val total = view.width.toLong() * view.height.toLong()
        if (total <= 0L) return false
        val shown = visible.width().toLong() * visible.height().toLong()
        return shown * 100L > total * visibilityPercent
    }

    /**
     * Once the view is laid out, sets the SDK's [DelegateView] on its parent over the view's hit rect, so that
     * touches the parent gets there go to the view; a parent that already has a touch delegate keeps it.
     */
    @JvmStatic
    fun installTouchDelegateLater(view: View) {
        view.post {
            val parent = view.parent as? View ?: return@post
            if (parent.touchDelegate != null) return@post
            val bounds = Rect()
            view.getHitRect(bounds)
            parent.touchDelegate = DelegateView(bounds, view)
        }
    }
}
