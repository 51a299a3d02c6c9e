package com.okta.android.auth.util

import com.okta.devices.api.time.DeviceClock
import com.okta.devices.time.NtpTimeProvider
import com.okta.lib.android.common.utilities.Clock
import java.util.Date
import javax.inject.Provider

class OktaClock(val enableNtpTime : Provider<Boolean>, private val ntpTimeProvider: NtpTimeProvider): Clock(), DeviceClock, io.jsonwebtoken.Clock {
    override fun currentTimeMillis(): Long {
        if (enableNtpTime.get() && ntpTimeProvider.isSetupComplete) {
            return ntpTimeProvider.currentTimeMillis()
        }
        return System.currentTimeMillis()
    }

    override fun now(): Date {
        return currentDate()
    }
}
