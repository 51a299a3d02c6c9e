package com.instabug.apm.uitrace

import com.instabug.apm.cache.model.UiTrace
import com.instabug.apm.util.powermanagement.PowerSaveEvent
import com.instabug.library.factory.ParameterizedFactory

class UiTraceUpdaterFactory : ParameterizedFactory<PowerSaveEvent?, Any?> {

    fun createTracker(cache: UiTrace): PowerSaveCacheUpdater {
        return PowerSaveCacheUpdater(cache = cache)
    }

    override fun create(param: Any?): PowerSaveEvent? {
        return createTracker(param as UiTrace)
    }
}
