package com.okta.android.analyticsframework.log

import android.util.Log as AndroidLog
import com.okta.devices.api.log.DeviceLog

internal object Log {
    lateinit var logger: DeviceLog

    private fun print(priority: Int, tag: String, log: String, tr: Throwable? = null) {
        logger.println(priority, tag, log, tr)
    }

    fun d(tag: String, log: String = "", tr: Throwable? = null){
        print(AndroidLog.DEBUG, tag, log, tr)
    }

    fun e(tag: String, log: String = "", tr: Throwable? = null){
        print(AndroidLog.ERROR, tag, log, tr)
    }

    fun i(tag: String, log: String = "", tr: Throwable? = null){
        print(AndroidLog.INFO, tag, log, tr)
    }

    fun v(tag: String, log: String = "", tr: Throwable? = null){
        print(AndroidLog.VERBOSE, tag, log, tr)
    }

    fun w(tag: String, log: String = "", tr: Throwable? = null){
        print(AndroidLog.WARN, tag, log, tr)
    }

}
