package com.instabug.apm.sanitization

/** A sanitizer that hands its result back later through [onComplete] (null drops the item). */
fun interface AsyncSanitizer<T> {
    fun sanitize(item: T, onComplete: (T?) -> Unit)
}
