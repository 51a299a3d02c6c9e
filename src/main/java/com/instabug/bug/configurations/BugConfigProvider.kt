package com.instabug.bug.configurations

import com.instabug.library.visualusersteps.ReproConfigurationsProvider

/**
 * Bug reporting's repro settings (as [ReproConfigurationsProvider]) with its stored ones: the repro note, the
 * shake threshold, the repro durations, whether repro is on (and its stored window) and the SDK flag.
 */
interface BugConfigProvider : ReproConfigurationsProvider {
    fun setReproNote(value: String)
    fun getReproNote(): String
    fun setShakeThreshold(value: Int)
    fun getShakeThreshold(): Int
    fun getMinReproDuration(): Int
    fun getReproDuration(): Int
    fun isPrefEnabled(): Boolean
    fun isReproEnabled(): Boolean
    fun setReproEnabled(value: Boolean)
    fun setSdkFlag(value: Boolean)
    fun refreshCache()
    fun setReproStartTime(value: Long)
    fun scheduleReproWindow(durationSeconds: Int)
    fun isReproWindowActive(): Boolean
}
