package com.instabug.library.networkv2.limitation

import com.instabug.library.internal.sharedpreferences.corePref
import com.instabug.library.util.TimeUtils
import java.util.concurrent.TimeUnit

/**
 * The rate-limit state of one [feature], kept in the core preferences (under the feature's and the
 * value's names): when its last request started and until when the server told it to hold off.
 */
class RateLimitedFeatureWrapper(private val feature: RateLimitedFeature) : RateLimitationSettings {

    private var requestStartedAt: Long by corePref("${feature.name}.requestStartedAt", 0L)
    private var limitedUntilMillis: Long by corePref("${feature.name}.limitedUntilMillis", 0L)

    override fun isRateLimited(): Boolean = TimeUtils.currentTimeMillis() < limitedUntilMillis

    override fun setLastRequestStartedAt(timestamp: Long) {
        requestStartedAt = timestamp
    }

    override fun setLimitedUntil(seconds: Int) {
        limitedUntilMillis = requestStartedAt + TimeUnit.SECONDS.toMillis(seconds.toLong())
    }
}
