package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.CacheTiming
import com.instabug.apm.util.powermanagement.PowerSaveEvent

class PowerSaveCacheUpdater(private val cache: CacheTiming) : PowerSaveEvent {

    override fun markPowerSaveActive(isActive: Boolean) {
        if (isActive) cache.powerSaveActive = true
    }

    override fun capValue(maxDuration: Int) {
        cache.capValue = if (cache.capValue == -1) maxDuration else minOf(maxDuration, cache.capValue)
    }
}
