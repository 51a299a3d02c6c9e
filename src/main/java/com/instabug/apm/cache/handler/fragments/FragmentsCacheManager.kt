package com.instabug.apm.cache.handler.fragments

import com.instabug.apm.cache.model.CachedSpan
import com.instabug.apm.fragment.model.FragmentTiming

/** Stores a fragment's timings under its session row and reads them back. */
internal interface FragmentsCacheManager {
    fun loadFragments(sessionId: Long): List<CachedSpan>

    fun saveFragments(list: List<FragmentTiming>, sessionId: Long)
}
