package com.okta.android.auth.util.gestures

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import com.okta.android.auth.time.RelativeTime
import javax.inject.Provider

class TapThresholdCounter(
    @RelativeTime private val relativeTimeMillis: Provider<Long>,
    private val limitTimeInMillis: Long,
    private val taps: Int,
    private val callback: () -> Unit
) {
    private var startTime: Long = 0L
    private var tapCount: Int = 0

    /**
     * Counts down events of the given [MotionEvent] to detect tap gestures.
     *
     * If [taps] taps are detected within a [limitTimeInMillis] span then [callback] is invoked.
     *
     * @return true if the event was a down event and was counted
     */
    fun handleTapGesture(event: MotionEvent): Boolean {
        if (event.action == ACTION_DOWN) {
            val currentTime = relativeTimeMillis.get()

            if (startTime == 0L || currentTime - startTime > limitTimeInMillis) {
                // If not started or exceeded time limit, reset start time and tap count
                startTime = currentTime
                tapCount = 1
            } else {
                tapCount++
            }
            if (tapCount == taps) {
                callback()
            }
            return true
        }
        return false
    }
}
