package com.okta.android.analyticsframework.util

/**
 * Utility property to get any class's TAG, based on the class's simple name.
 */
internal val Any.TAG: String
    get() = javaClass.simpleName

@JvmName("getTagOf")
internal fun Any.getTAG(): String = TAG
