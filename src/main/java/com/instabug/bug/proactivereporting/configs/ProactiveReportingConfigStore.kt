package com.instabug.bug.proactivereporting.configs

import com.instabug.bug.preferences.PreferenceDefaults
import com.instabug.bug.preferences.createProperty

object ProactiveReportingConfigStore : ProactiveReportingConfigsProvider {

    override var isEnabledCache: Boolean = false

    override var enabled: Boolean by createProperty(PreferenceDefaults.secondTrueFlag)
    override var shown: Boolean by createProperty(PreferenceDefaults.thirdTrueFlag)
    private var storedTimeout: Long by createProperty(PreferenceDefaults.cacheDuration)
    private var storedInterval: Long by createProperty(PreferenceDefaults.count)
    override var lastShown: Long by createProperty(PreferenceDefaults.zeroValue)

    override var timeoutCache: Long = 0
    override var intervalCache: Long = 0

    // Stored values as read when the object is first loaded
    private var initialInterval: Long = storedInterval
    private var initialTimeout: Long = storedTimeout


    override fun isEnabled() = enabled && isEnabledCache
    override fun getTimeout() = if (timeoutCache != 0L) timeoutCache else storedTimeout
    override fun setTimeout(timeout: Long) {
        this.storedTimeout = timeout
    }

    override fun getInterval() = if (intervalCache != 0L) intervalCache else storedInterval
    override fun setInterval(interval: Long) {
        this.storedInterval = interval
    }
}
