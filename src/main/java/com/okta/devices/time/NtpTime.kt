@file:JvmName("NtpTime")

package com.okta.devices.time

import android.content.Context
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.api.time.DeviceClock
import kotlin.jvm.JvmOverloads

@JvmOverloads
suspend fun defaultNtpTimeProvider(
    context: Context,
    fallbackTimeProvider: DeviceClock = DeviceClock { System.currentTimeMillis() },
    log: DeviceLog = object : DeviceLog {},
    useFallback: Boolean = true,
    cacheEnabled: Boolean = false,
    ntpServer: String = ""
): NtpTimeProvider {
    return TrueTimeProvider.create(context = context, fallbackTimeProvider = fallbackTimeProvider, useFallback = useFallback, log = log, cacheEnabled = cacheEnabled, ntpServer = ntpServer)
}
