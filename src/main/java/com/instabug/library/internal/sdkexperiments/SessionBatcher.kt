package com.instabug.library.internal.sdkexperiments

/** @suppress Where an experiment's value comes from: the value kept from before, if any, and the current one. */
internal interface SessionBatcher<T> {
    fun cached(): T?

    fun value(): T
}
