package sdk.pendo.io.util

import android.graphics.Bitmap
import android.content.res.Resources
import android.graphics.Rect
import android.os.SystemClock
import android.util.Base64
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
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

    /** Density-independent pixels as pixels of this screen. */
    @JvmStatic
    fun dipToPx(dip: Float): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().displayMetrics))

    /** Cancels the touch gesture that the views under [root] may be following. */
    @JvmStatic
    fun sendCancelTouch(root: ViewGroup) {
        val now = SystemClock.uptimeMillis()
        val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
        try {
            root.dispatchTouchEvent(cancel)
        } finally {
            cancel.recycle()
        }
    }

    /** Whether the view is a container that shows text through a text view inside it (a text-like widget). */
    @JvmStatic
    fun isClassNameMatch(view: View): Boolean = view is ViewGroup && view !is TextView && findFirstTextView(view) != null

    /** The first text view in the view's tree (the view itself when it is one), depth first. */
    @JvmStatic
    fun findFirstTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findFirstTextView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /** A window of the app: its root view and its window type. */
    class WindowInfo(@JvmField val viewRef: WeakReference<View>, @JvmField val type: Int) {

        /** Whether it is an activity's own window. */
        fun isApplicationWindow(): Boolean =
            type in WindowManager.LayoutParams.FIRST_APPLICATION_WINDOW..WindowManager.LayoutParams.LAST_APPLICATION_WINDOW

        /** Whether it is a panel attached to another window (a popup). */
        fun isSubPanelWindow(): Boolean =
            type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
    }
}
