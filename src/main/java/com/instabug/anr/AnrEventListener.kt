package com.instabug.anr

import com.instabug.anr.model.AnrIncident

/**
 * Hears the ANRs that the watchdog thread ([AnrMonitorThread]) detects.
 */
interface AnrEventListener {
    fun onAnrDetected(incident: AnrIncident)
}
