package com.instabug.library.util.extenstions

import com.instabug.library.util.InstabugSDKLogger

private const val DEFAULT_TAG = "IBG-Core"

fun formatLogMessage(message: String): String = "[${Thread.currentThread().name}] $message"

fun String.logVerbose(tag: String = DEFAULT_TAG) = InstabugSDKLogger.v(tag, this)

fun String.logDebug(tag: String = DEFAULT_TAG) = InstabugSDKLogger.d(tag, this)

fun String.logWarning(tag: String = DEFAULT_TAG) = InstabugSDKLogger.w(tag, this)

fun String.logError(tag: String = DEFAULT_TAG) = InstabugSDKLogger.e(tag, this)
