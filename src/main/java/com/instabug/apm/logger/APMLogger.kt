package com.instabug.apm.logger

import com.instabug.library.util.InstabugSDKLogger

object APMLogger {
    private const val TAG = "APM"

    @JvmStatic
    fun d(message: String) = InstabugSDKLogger.d(TAG, message)

    @JvmStatic
    fun i(message: String) = InstabugSDKLogger.i(TAG, message)

    @JvmStatic
    fun e(message: String) = InstabugSDKLogger.e(TAG, message)

    @JvmStatic
    fun logSDKWarning(message: String) = InstabugSDKLogger.w(TAG, message)

    @JvmStatic
    fun logSDKProtected(message: String) = InstabugSDKLogger.v(TAG, message)
}
