package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.UiTrace
import com.instabug.apm.util.powermanagement.PowerSaveEvent

class PowerSaveCacheUpdater(private val cache: UiTrace) : PowerSaveEvent {

    override fun onPowerSaveModeChanged(isActive: Boolean) {
        if (isActive) cache.powerSaveMode = true
    }

    override fun onPowerSaveModeChanged(maxDuration: Int) {
        cache.batteryLevel = if (cache.batteryLevel == -1) maxDuration else minOf(maxDuration, cache.batteryLevel)
    }
}
