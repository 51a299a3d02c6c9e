package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity

/**
 * Makes the keyboard-insets monitor that reports a rating dialog's visibility (see [DefaultInsetsMonitorFactory]).
 */
internal interface InsetsMonitorFactory {
    fun createMonitor(
        activity: Activity,
        listener: InsetsVisibilityMonitor.VisibilityListener
    ): InsetsVisibilityMonitor
}
