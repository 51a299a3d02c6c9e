package com.instabug.crash.models

class CrashMetadata(
    val issueCode: String,
    val crashClassName: String,
    val message: String?,
    val type: String?,
    val crashMetadata: Map<String, String>?,
    val isRateLimited: Boolean
)
