package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import java.lang.ref.WeakReference

class RatingDialogSessionTracker(private val detectorFactory: RatingDialogDetectorFactory) : RatingDialogDetector , DataCollectionChecker {
    private var startTime: Long? = null
    private var totalDuration: Long = 0L
    private var activityRef: WeakReference<KeyboardVisibilityDetector>? = null

    fun setStartTime(time: Long?) {
        startTime = time
    }

    override fun detectRatingDialog(activity: Activity) {
        if (activityRef?.get() == null) {
            activityRef = WeakReference(detectorFactory.create(activity,this))

        }
    }
    @RequiresApi(Build.VERSION_CODES.R)
    override fun reset() {
        activityRef?.get()?.removeInsetsListener()
        activityRef = null
        startTime = null
        totalDuration = 0L
    }

    override fun onImeVisibilityChanged(
        isVisible: Boolean,
        eventTimestamp: Long
    ) {
        if (isVisible) {
            startTime = eventTimestamp
        }
        else {
            accumulateDuration( eventTimestamp)

        }
    }

    private fun accumulateDuration(currentTime: Long) {
        startTime?.takeIf { it > 0L }?.let {
            val duration = currentTime - it
            totalDuration += duration
            setStartTime(null)
        }
    }

    override fun getDetectedTime(): Long? {
        return if (totalDuration > 0L) totalDuration else null
    }
}
