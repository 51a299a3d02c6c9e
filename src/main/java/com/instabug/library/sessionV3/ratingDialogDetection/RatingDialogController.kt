package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import java.lang.ref.WeakReference

internal class RatingDialogController(
    private val factory: InsetsMonitorFactory
) : RatingDialogHandler, InsetsVisibilityMonitor.VisibilityListener {
    private var monitorRef: WeakReference<InsetsVisibilityMonitor>? = null
    private var startTime: Long? = null
    private var totalDuration: Long = 0

    override val duration: Long?
        get() = totalDuration.takeIf { it > 0 }

    override fun attachToActivity(activity: Activity) {
        if (monitorRef?.get() == null) {
            monitorRef = WeakReference(factory.createMonitor(activity, this))
        }
    }

    override fun onVisibilityChanged(visible: Boolean, timestamp: Long) {
        if (visible) {
            startTime = timestamp
        } else {
            accumulateDuration(timestamp)
        }
    }

    override fun reset() {
        monitorRef?.get()?.detachListener()
        monitorRef = null
        startTime = null
        totalDuration = 0
    }

    private fun accumulateDuration(currentTimestamp: Long) {
        startTime?.takeIf { it > 0 }?.let { start ->
            totalDuration += currentTimestamp - start
            startTime = null
        }
    }
}
