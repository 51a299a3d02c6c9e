package com.instabug.apm.cache.handler.fragments

import com.instabug.apm.cache.model.CachedTrace
import com.instabug.apm.fragment.model.FragmentInfo

/** The fragment spans table: rows stamped with the current span id. */
internal interface FragmentCacheStore {
    fun insertFragment(fragmentInfo: FragmentInfo): Long?

    fun getFragments(sessionId: String): List<CachedTrace>

    fun deleteFragment(fragmentName: String, startTime: Int): Int?

    fun updateFragment(sessionId: String): Int

    fun deleteAll()

    fun deleteBySpanId()

    fun deleteById(id: Int)
}
