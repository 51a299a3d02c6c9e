package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.CacheTiming
import com.instabug.apm.util.powermanagement.PowerSaveEvent
import com.instabug.library.factory.ParameterizedFactory

class UiTraceUpdaterFactory : ParameterizedFactory<PowerSaveEvent> {

    fun createTracker(cache: CacheTiming): PowerSaveCacheUpdater {
        return PowerSaveCacheUpdater(cache = cache)
    }

    override fun create(param: Any?): PowerSaveEvent? {
        return createTracker(param as CacheTiming)
    }
}
