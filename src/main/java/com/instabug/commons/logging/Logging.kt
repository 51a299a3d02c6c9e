package com.instabug.commons.logging

import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.util.InstabugSDKLogger

/*
 * Logging and error handling for the crash-reporting commons: messages go to the SDK logger under one tag;
 * a failed result is logged (and, when asked, reported as a non-fatal) and its caller gets the fallback.
 */

private const val TAG = "IBG-CR"

fun logVerbose(message: String) = InstabugSDKLogger.v(TAG, message)

@JvmName("logVerboseOf")
fun String.logVerbose() = InstabugSDKLogger.v(TAG, this)

fun logDebug(message: String) = InstabugSDKLogger.d(TAG, message)

fun logWarning(message: String) = InstabugSDKLogger.w(TAG, message)

fun logError(message: String, throwable: Throwable? = null) =
    if (throwable == null) InstabugSDKLogger.e(TAG, message) else InstabugSDKLogger.e(TAG, message, throwable)

@JvmName("logErrorOf")
fun String.logError(throwable: Throwable? = null) = logError(this, throwable)

fun <T> Result<T>.getOrLogError(default: T, message: String): T =
    getOrElse { throwable ->
        logError(message, throwable)
        default
    }

fun <T> Result<T>.getOrReportError(default: T, message: String, reportToSdk: Boolean = false): T =
    getOrElse { throwable ->
        logError(message, throwable)
        if (reportToSdk) IBGDiagnostics.reportNonFatal(throwable, message)
        default
    }

fun <T> Result<T>.runOrLogError(message: String) {
    exceptionOrNull()?.let { logError(message, it) }
}

/** Logs (and, if asked, reports) the failure, and gives the result back for the caller to read. */
fun <T> Result<T>.runOrReportError(message: String, reportToSdk: Boolean = false): Result<T> {
    exceptionOrNull()?.let { throwable ->
        logError(message, throwable)
        if (reportToSdk) IBGDiagnostics.reportNonFatal(throwable, message)
    }
    return this
}
