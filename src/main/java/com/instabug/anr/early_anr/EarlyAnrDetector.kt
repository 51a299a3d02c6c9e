package com.instabug.anr.early_anr

import android.content.Context

/**
 * Finds the ANRs of past runs that ended before the SDK could watch them and stores the reportable ones, leaving
 * out the ones whose ids are in [cachedDisabledAnrIds].
 */
internal interface EarlyAnrDetector {
    fun processEarlyAnrs(context: Context, cachedDisabledAnrIds: List<String>)
}
