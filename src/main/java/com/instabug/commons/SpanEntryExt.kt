package com.instabug.commons

import java.io.InputStream

/** An exit that ended in an ANR. */
fun SpanEntry.isAnr(): Boolean = SpanUtils.isRelevant(this)

/** An exit that happened while the app was not in the foreground. */
fun SpanEntry.isBackground(): Boolean = !SpanUtils.isIgnored(this)

/** Hands the exit's kept trace to [block]; false when the system kept none. */
inline fun SpanEntry.readTrace(block: (InputStream) -> Unit): Boolean =
    traceStream()?.use { stream ->
        block(stream)
        true
    } ?: false
