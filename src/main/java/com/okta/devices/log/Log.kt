package com.okta.devices.log

import com.okta.devices.api.log.DeviceLog

object Log {
    lateinit var logger: DeviceLog

    fun d(tag: String, log: String = "", tr: Throwable? = null) {
        print(3, tag, log, tr)
    }

    fun i(tag: String, log: String = "", tr: Throwable? = null) {
        print(4, tag, log, tr)
    }

    fun w(tag: String, log: String = "", tr: Throwable? = null) {
        print(5, tag, log, tr)
    }
    fun e(tag: String, log: String = "", tr: Throwable? = null) {
        print(6, tag, log, tr)
    }

    fun v(tag: String, log: String = "", tr: Throwable? = null) {
        print(2, tag, log, tr)
    }

    private fun print(priority: Int, tag: String, log: String, tr: Throwable? = null) {
        logger.println(priority, tag, log, tr)
    }
}
