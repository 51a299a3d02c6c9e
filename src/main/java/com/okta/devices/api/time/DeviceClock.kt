package com.okta.devices.api.time

fun interface DeviceClock {
    fun currentTimeMillis(): Long
}
