package com.instabug.library.sessionV3.configurations

import java.util.concurrent.TimeUnit

/**
 * The v3 sessions' settings as the SDK holds them (settable, from the features response; nothing here sets
 * them yet, so the defaults hold: sessions on, the duration stored every minute).
 */
object SessionConfigurationsImpl : SessionConfigurations {
    @Volatile
    override var isEnabled: Boolean = true

    @Volatile
    override var isPeriodic: Boolean = true

    @Volatile
    override var delay: Long = TimeUnit.MINUTES.toMillis(1)
}
