package com.instabug.library.screenshot.instacapture

import android.view.View
import android.widget.TextView

object TextViewFilter : ViewFilter {
    override fun accepts(view: View) = view is TextView
}
