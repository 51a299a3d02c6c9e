package com.okta.devices.loopback.loopback.networking

import java.util.concurrent.TimeUnit

internal const val MAX_REQUESTS = 100
internal const val MINIMUM_DELAY_BETWEEN_REQUESTS = 50L
internal val TIME_WINDOW = TimeUnit.MINUTES.toMillis(5)
