package com.instabug.library.internal.servicelocator

/**
 * Hands out an instance on demand (each call may make or look one up).
 */
fun interface Provider {
    fun invoked(): Any?
}
