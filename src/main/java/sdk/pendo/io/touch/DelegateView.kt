package sdk.pendo.io.touch

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** A touch delegate that the SDK sets on a view, marked with who owns it. */
class DelegateView(
    bounds: Rect,
    delegateView: View,
    var owner: TouchDelegateOwner = TouchDelegateOwner.PENDO_TOUCH_DELEGATE
) : TouchDelegate(bounds, delegateView) {

    enum class TouchDelegateOwner { PENDO_TOUCH_DELEGATE, EXTERNAL_API }
}
