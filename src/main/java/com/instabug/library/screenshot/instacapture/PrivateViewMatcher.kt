package com.instabug.library.screenshot.instacapture

import android.view.View
import com.instabug.library.settings.SettingsManager

internal object PrivateViewMatcher: ViewFilter{
    override fun accepts(view: View): Boolean {
        val privateViews = SettingsManager.getInstance().privateViews
        return !privateViews.isEmpty() && privateViews.any { view.id == it.id }
    }
}
