package com.okta.devices.time

import com.okta.devices.api.time.DeviceClock
import io.jsonwebtoken.Clock
import java.util.Date

object Time: DeviceClock, Clock {

    var timeProvider: DeviceClock = DeviceClock { System.currentTimeMillis() }

    override fun currentTimeMillis(): Long {
        return timeProvider.currentTimeMillis()
    }

    override fun now(): Date {
        return Date(currentTimeMillis())
    }

}
