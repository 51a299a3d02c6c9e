package com.okta.devices.time.log

import com.okta.devices.api.log.DeviceLog

object Log {
    @JvmField
    var logger: DeviceLog = object : DeviceLog {}

    fun setCustomLogger(log: DeviceLog) {
        logger = log
    }

    fun v(tag: String, log: String = "", tr: Throwable? = null) = print(android.util.Log.VERBOSE, tag, log, tr)

    fun e(tag: String, log: String = "", tr: Throwable? = null) = print(android.util.Log.ERROR, tag, log, tr)

    fun w(tag: String, log: String = "", tr: Throwable? = null) = print(android.util.Log.WARN, tag, log, tr)

    fun d(tag: String, log: String = "", tr: Throwable? = null) = print(android.util.Log.DEBUG, tag, log, tr)

    fun i(tag: String, log: String = "", tr: Throwable? = null) = print(android.util.Log.INFO, tag, log, tr)

    private fun print(priority: Int, tag: String, log: String, tr: Throwable? = null) {
        logger.println(priority, tag, log, tr)
    }
}
