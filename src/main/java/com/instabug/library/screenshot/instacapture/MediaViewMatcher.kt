package com.instabug.library.screenshot.instacapture

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.ImageSwitcher
import android.widget.ImageView

internal object MediaViewMatcher : ViewFilter {
    override fun accepts(view: View): Boolean =
        view is ImageView || view is ImageSwitcher || view is SurfaceView || view is TextureView
}
