package com.instabug.bug.proactivereporting

import com.instabug.library.frustratingexperience.FrustratingExperienceEvent

/**
 * Told of each frustrating-experience event (detected, report saved, synced).
 */
internal interface FrustratingExperienceListener {
    fun onEvent(event: FrustratingExperienceEvent)
}
