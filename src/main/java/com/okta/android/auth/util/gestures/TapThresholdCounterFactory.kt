package com.okta.android.auth.util.gestures

import com.okta.android.auth.time.RelativeTime
import javax.inject.Inject
import javax.inject.Provider

class TapThresholdCounterFactory @Inject constructor(
    @RelativeTime private val relativeTimeMillis: Provider<Long>,
) {

    fun create(
        limitMillis: Long,
        clicks: Int,
        callbackBack: () -> Unit
    ): TapThresholdCounter {
        return TapThresholdCounter(
            relativeTimeMillis = relativeTimeMillis,
            taps = clicks,
            limitTimeInMillis = limitMillis,
            callback = callbackBack
        )
    }
}
