package com.instabug.library

/** Hands out the id of the current span (the running session's id) that the caches stamp their rows with. */
interface SpanIDProvider {
    val spanId: String
}
