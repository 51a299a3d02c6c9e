package com.instabug.library.screenshot.instacapture

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView

object EditTextViewFilter : ViewFilter {
    override fun accepts(view: View) =
        view is EditText || view is SearchView || view is android.widget.SearchView
}
