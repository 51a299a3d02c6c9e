package sdk.pendo.io.util

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment

@SuppressLint("RestrictedApi")
fun Fragment.isFragmentShown(): Boolean {
    val visibilityPercent = 1
    // Return 'true' in case when fragment:
    // - Visible
    // - Not detached (ie still attached to view hierarchy)
    // - Not removing (ie animation removing state)
    // - Added to current 'fragment transaction'
    // - View has 'minimum' visibility (ie view is shown on screen)
    @Suppress("SENSELESS_COMPARISON")
    return this.isVisible
            && !this.isDetached
            && !this.isRemoving
            && this.isAdded
            && ViewHelper.isViewVisibleInRect(view, visibilityPercent)
}
