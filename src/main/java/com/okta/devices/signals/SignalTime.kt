package com.okta.devices.signals

import com.okta.devices.api.time.DeviceClock
import kotlin.time.Duration.Companion.milliseconds

internal fun DeviceClock.getCurrentTimeSeconds(): Long = currentTimeMillis().milliseconds.inWholeSeconds

@JvmName("currentTimeSecondsOf")
internal fun getCurrentTimeSeconds(clock: DeviceClock): Long = clock.getCurrentTimeSeconds()
