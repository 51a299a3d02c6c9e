package com.okta.android.auth.logger

import android.annotation.SuppressLint
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
@SuppressLint("LogNotTimber")
class AndroidLogger @Inject constructor(
    private val lowestLevelToLog: Int
) : Timber.Tree() {

    private fun shouldLog(logLevel: Int): Boolean = logLevel >= lowestLevelToLog

    private fun logVerbose(tag: String?, message: String, throwable: Throwable?) {
        if (shouldLog(Log.VERBOSE)) {
            Log.v(tag, message, throwable)
        }
    }

    private fun logDebug(tag: String?, message: String, throwable: Throwable?) {
        if (shouldLog(Log.DEBUG)) {
            Log.d(tag, message, throwable)
        }
    }

    private fun logInfo(tag: String?, message: String, throwable: Throwable?) {
        if (shouldLog(Log.INFO)) {
            Log.i(tag, message, throwable)
        }
    }

    private fun logWarning(tag: String?, message: String, throwable: Throwable?) {
        if (shouldLog(Log.WARN)) {
            Log.w(tag, message, throwable)
        }
    }

    private fun logError(tag: String?, message: String, throwable: Throwable?) {
        if (shouldLog(Log.ERROR)) {
            Log.e(tag, message, throwable)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        when (priority) {
            Log.VERBOSE -> logVerbose(tag, message, throwable)
            Log.DEBUG -> logDebug(tag, message, throwable)
            Log.INFO -> logInfo(tag, message, throwable)
            Log.WARN -> logWarning(tag, message, throwable)
            Log.ERROR -> logError(tag, message, throwable)
        }
    }
}
