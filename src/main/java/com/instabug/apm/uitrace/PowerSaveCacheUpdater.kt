package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.CacheTiming
import com.instabug.apm.util.powermanagement.PowerSaveEvent

class PowerSaveCacheUpdater(private val cache: CacheTiming) : PowerSaveEvent {

    override fun onPowerSaveModeChanged(isActive: Boolean) {
        if (isActive) cache.powerSaveActive = true
    }

    override fun onPowerSaveModeChanged(maxDuration: Int) {
        cache.capValue = if (cache.capValue == -1) maxDuration else minOf(maxDuration, cache.capValue)
    }
}
