package com.instabug.commons

import android.content.Context

/** The process's past exits (spans), as the system keeps them. */
interface SpanStore {

    /** The exits recorded after [since] (epoch millis), oldest first. */
    fun getSpans(context: Context, since: Long): Spans
}

/** A run of past exits, oldest first. */
class Spans(val entries: List<SpanEntry>)
