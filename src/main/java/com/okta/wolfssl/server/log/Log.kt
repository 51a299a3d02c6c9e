package com.okta.wolfssl.server.log

import com.okta.devices.api.log.DeviceLog

object Log {

    private fun print(priority: Int, tag: String, log: String, tr: Throwable? = null) {
        logger.println(priority, tag, log, tr)
    }

    fun d(tag: String, log: String = "", tr: Throwable? = null) {
        print(3, tag, log, tr)
    }

    fun e(tag: String, log: String = "", tr: Throwable? = null) {
        print(6, tag, log, tr)
    }

    fun i(tag: String, log: String = "", tr: Throwable? = null) {
        print(4, tag, log, tr)
    }

    fun setCustomLogger(log: DeviceLog) {
        logger = log
    }

    fun v(tag: String, log: String = "", tr: Throwable? = null) {
        print(2, tag, log, tr)
    }

    fun w(tag: String, log: String = "", tr: Throwable? = null) {
        print(5, tag, log, tr)
    }

    private var logger: DeviceLog = object : DeviceLog {}

}
