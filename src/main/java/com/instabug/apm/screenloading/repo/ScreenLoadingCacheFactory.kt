package com.instabug.apm.screenloading.repo

import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.screenloading.ScreenLoadingHandler
import com.instabug.apm.screenloading.di.ScreenLoadingModule
import com.instabug.library.factory.Factory

internal class ScreenLoadingCacheFactory : Factory<ScreenLoadingRepository> {
    override fun create(): ScreenLoadingRepository {
        val screenLoadingHandler = ScreenLoadingHandler()
        val uiTraceCache = ServiceLocator.getCacheHandler()
        val sanitizationHandler = ScreenLoadingModule.createDefaultValidator()
        return ScreenLoadingCache(screenLoadingHandler, uiTraceCache, sanitizationHandler)
    }
}
