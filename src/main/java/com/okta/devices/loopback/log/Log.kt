/*
 * Routes SDK log calls at five priority levels through one shared, replaceable DeviceLog, with
 * each level method passing a fixed priority to a single private funnel that calls the current
 * logger's println.
 */
package com.okta.devices.loopback.log

import com.okta.devices.api.log.DeviceLog

/**
 * Wraps a [DeviceLog] instance to expose logging capabilities
 * to the SDK modules.
 */
object Log {

    /**
     * Starts as a DeviceLog that overrides nothing, so it relies on the interface defaults until
     * replaced.
     */
    @JvmField
    var logger: DeviceLog = object : DeviceLog {}

    // Priorities follow android.util.Log: VERBOSE=2, DEBUG=3, INFO=4, WARN=5, ERROR=6
    @JvmOverloads
    fun d(tag: String, log: String = "", tr: Throwable? = null) {
        print(3, tag, log, tr)
    }

    @JvmOverloads
    fun i(tag: String, log: String = "", tr: Throwable? = null) {
        print(4, tag, log, tr)
    }

    @JvmOverloads
    fun v(tag: String, log: String = "", tr: Throwable? = null) {
        print(2, tag, log, tr)
    }

    @JvmOverloads
    fun e(tag: String, log: String = "", tr: Throwable? = null) {
        print(6, tag, log, tr)
    }

    @JvmOverloads
    fun w(tag: String, log: String = "", tr: Throwable? = null) {
        print(5, tag, log, tr)
    }

    /**
     * Reads logger on every call, so a replacement affects all later messages.
     */
    private fun print(priority: Int, tag: String, log: String, tr: Throwable? = null) {
        logger.println(priority, tag, log, tr)
    }

    fun setCustomLogger(log: DeviceLog) {
        logger = log
    }
}
