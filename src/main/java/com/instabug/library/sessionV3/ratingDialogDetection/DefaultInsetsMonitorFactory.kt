package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity

internal class DefaultInsetsMonitorFactory : InsetsMonitorFactory {
    override fun createMonitor(
        activity: Activity,
        listener: InsetsVisibilityMonitor.VisibilityListener
    ): InsetsVisibilityMonitor {
        return InsetsVisibilityMonitor(activity, listener)
    }
}
