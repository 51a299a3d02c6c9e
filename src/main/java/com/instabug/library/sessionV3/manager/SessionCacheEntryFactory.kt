/*
 * Supplies the session cache entry as a zero-argument function backed by SessionDependencies.
 */
package com.instabug.library.sessionV3.manager

import com.instabug.library.sessionV3.cache.SessionCacheEntry
import com.instabug.library.sessionV3.di.SessionDependencies

internal object SessionCacheEntryFactory : (() -> SessionCacheEntry) {
    /**
     * Nothing is stored here, and each call repeats the lookup.
     */
    override fun invoke(): SessionCacheEntry {
        return SessionDependencies.getCacheProvider()
    }
}
