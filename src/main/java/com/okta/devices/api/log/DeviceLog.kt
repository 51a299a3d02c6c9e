package com.okta.devices.api.log

interface DeviceLog {
    fun println(priority: Int, tag: String, log: String, tr: Throwable? = null) {}

    fun shouldDebugLog(): Boolean = false
}
