package com.instabug.fatalhangs.configuration

import com.instabug.library.visualusersteps.ReproConfigurationsProvider

/**
 * The fatal hangs feature's settings as its manager, watchdog and config handler read them: whether hangs are
 * detected (crash reporting on and the feature on), how long (ms) the main thread may block before a hang is
 * reported, and the repro modes. The one-letter interface `b` of another version is this one.
 */
internal interface FatalHangsConfiguration : ReproConfigurationsProvider {

    val isEnabled: Boolean

    val tickCounterThreshold: Long

    fun setFeatureEnabled(enabled: Boolean)

    fun setHangTimeout(timeout: Long)
}
