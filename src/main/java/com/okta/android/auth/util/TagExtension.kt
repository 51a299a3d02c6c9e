package com.okta.android.auth.util

/** Log tag of any object: its class's simple name. */
val Any.TAG: String
    get() = this::class.java.simpleName
