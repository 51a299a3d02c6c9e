package com.instabug.commons

import android.content.Context
import com.instabug.commons.preferences.PreferencesFactory
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * The past exits since the last collection: [lastTimePref] is the preference (key and default) that keeps the
 * time of the newest exit already collected; it moves on to the newest one read.
 */
fun SpanStore.collect(context: Context, lastTimePref: Pair<String, Any?>): Spans {
    @Suppress("UNCHECKED_CAST")
    var lastTime: Long by PreferencesFactory.createProperty(lastTimePref) as PreferencesProperty<Long>
    val spans = getSpans(context, lastTime)
    spans.entries.lastOrNull()?.let { lastTime = it.timestamp }
    return spans
}
