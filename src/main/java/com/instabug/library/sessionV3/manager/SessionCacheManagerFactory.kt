/*
 * Supplies the session cache manager as a zero-argument function resolved through
 * SessionDependencies.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.cache.SessionCacheManager
import com.instabug.library.sessionV3.di.SessionDependencies

internal object SessionCacheManagerFactory : (() -> SessionCacheManager) {
    /**
     * Each invocation repeats the lookup rather than keeping a result.
     */
    override fun invoke(): SessionCacheManager {
        return SessionDependencies.getCacheManager()
    }
}
