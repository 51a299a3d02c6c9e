package sdk.pendo.io.actions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * Keeps the floating guides (tooltips) shown over the app's screens, by guide id; a guide that is dismissed
 * leaves its parent and the manager.
 */
open class PendoFloatingVisualGuideManager {

    /** Told when a floating guide is dismissed. */
    fun interface OnFloatingGuideListener {
        fun onGuideDismissed(guideId: String)
    }

    protected val mLock = Any()

    protected val mFloatingGuides = HashMap<String, WeakReference<out View>>()

    protected val mFloatingGuideListener = OnFloatingGuideListener { guideId ->
        synchronized(mLock) {
            mFloatingGuides.remove(guideId)?.get()?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
    }

    /** What a floating guide is made of: its id, the view it points at and the window root it is shown in. */
    open class Builder(val id: String?) {

        var anchorView: View? = null

        var rootView: View? = null

        /** Whether the anchor shows through the guide's backdrop, and the corner radius of that opening. */
        var isSeeThrough = false

        var seeThroughRadius = 0f

        /** Set once the builder is complete ([build]). */
        var isCompleted = false
            private set

        open fun build(): Builder {
            isCompleted = true
            return this
        }

        open fun withBackDrop(showBackDrop: Boolean): Builder = this
    }

    companion object {
        /** The context that floating guides are made in: the shown activity. */
        @JvmStatic
        var contextRef: WeakReference<Context>? = null

        @JvmStatic
        fun resetContext(context: Context?) {
            contextRef = context?.let { WeakReference(it) }
        }
    }
}
