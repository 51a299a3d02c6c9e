package com.instabug.apm.handler.fragment

import com.instabug.apm.cache.handler.fragments.FragmentCacheStore
import com.instabug.apm.cache.handler.fragments.FragmentsCacheManager
import com.instabug.apm.cache.model.CachedTrace
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.fragment.model.FragmentInfo
import com.instabug.apm.fragment.model.FragmentSummary

/**
 * Keeps the fragment spans of the current session: a fragment's row in [fragmentStore] and its timed steps in
 * [timingsCache] under that row.
 */
internal class FragmentHandlerImpl(
    private val fragmentStore: FragmentCacheStore,
    private val timingsCache: FragmentsCacheManager,
    private val configuration: ApmConfiguration
) : FragmentHandler {

    override fun addFragment(fragmentSummary: FragmentSummary): Boolean = synchronized(this) {
        if (!(configuration.isTracingEnabled() && configuration.isFragmentTracingEnabled())) return false
        val row = fragmentStore.insertFragment(FragmentInfo(fragmentSummary.name, fragmentSummary.title))
            ?.takeIf { it != -1L } ?: return false
        timingsCache.saveFragments(fragmentSummary.steps, row)
        true
    }

    override fun getFragments(sessionId: String): List<CachedTrace> = synchronized(this) {
        fragmentStore.getFragments(sessionId).map { trace ->
            CachedTrace(trace.timestamp, trace.key, trace.duration, timingsCache.loadFragments(trace.timestamp))
        }
    }

    override fun clearFragments() = synchronized(this) {
        fragmentStore.deleteAll()
    }
}
