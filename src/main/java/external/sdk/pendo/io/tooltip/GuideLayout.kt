package external.sdk.pendo.io.tooltip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import sdk.pendo.io.actions.PendoFloatingVisualGuideManager
import sdk.pendo.io.views.custom.PendoFloatingVisualGuideView

/**
 * The layer a tooltip guide is shown in over its window: hidden until [show]; a tap outside the anchor
 * dismisses it, with its backdrop, and tells the manager's listener.
 */
class GuideLayout(context: Context?, private val builder: TooltipGuideManager.TooltipGuideBuilder) :
    PendoFloatingVisualGuideView(context ?: builder.anchorView!!.context) {

    private var listener: PendoFloatingVisualGuideManager.OnFloatingGuideListener? = null
    private var backDrop: View? = null

    init {
        visibility = View.INVISIBLE
        setOnClickListener { dismiss() }
    }

    fun setOnFloatingGuideListener(listener: PendoFloatingVisualGuideManager.OnFloatingGuideListener?) {
        this.listener = listener
    }

    fun setBackDrop(backDrop: View) {
        this.backDrop = backDrop
    }

    fun show() {
        visibility = View.VISIBLE
        backDrop?.visibility = View.VISIBLE
    }

    private fun dismiss() {
        (backDrop?.parent as? ViewGroup)?.removeView(backDrop)
        backDrop = null
        val guideId = builder.id
        if (guideId != null && listener != null) {
            listener?.onGuideDismissed(guideId)
        } else {
            (parent as? ViewGroup)?.removeView(this)
        }
    }
}
