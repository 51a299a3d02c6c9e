package com.instabug.crash

import com.instabug.crash.models.CrashMetadata

fun interface OnCrashSentCallback {
    fun onCrashSent(crash: CrashMetadata)
}
