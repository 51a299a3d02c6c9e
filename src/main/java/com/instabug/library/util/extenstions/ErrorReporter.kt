package com.instabug.library.util.extenstions

import com.instabug.library.util.InstabugSDKLogger

object ErrorReporter {

    @JvmStatic
    fun log(message: String, tag: String) = InstabugSDKLogger.d(tag, message)

    @JvmStatic
    fun logError(message: String, throwable: Throwable?, tag: String) {
        if (throwable != null) InstabugSDKLogger.e(tag, message, throwable) else InstabugSDKLogger.e(tag, message)
    }

    @JvmStatic
    fun report(tag: String, message: String) = InstabugSDKLogger.e(tag, message)
}
