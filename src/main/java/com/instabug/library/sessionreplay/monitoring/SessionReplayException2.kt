package com.instabug.library.sessionreplay.monitoring

internal abstract class SessionReplayException2(
    private val reason: String,
    message: String,
    cause: Throwable?,
) : Exception(message, cause) {
    fun getReason(): String = reason
}
