package com.instabug.early_crash.model

import com.instabug.library.model.State

/**
 * A crash caught before the SDK was built: when it happened, its stack trace and threads as JSON text, and the
 * early state of the device and app at that time, and the session it happened in, where one is known.
 */
internal data class EarlyCrashModel(
    val timestamp: Long,
    val stackTrace: String,
    val threads: String,
    val state: State?,
    /** The session the crash happened in; none is known before the SDK starts its sessions. */
    val sessionId: String? = null,
) {
    /** The time the crash happened (its timestamp). */
    val crashTime: Long get() = timestamp

    /** The crash's exception (its stack trace JSON). */
    val exceptionMessage: String get() = stackTrace
}
