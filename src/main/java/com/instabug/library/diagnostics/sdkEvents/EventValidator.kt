package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.diagnostics.sdkEvents.configurations.SdkEventsConfigurations
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventItem
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord

/**
 * Checks an SdkEventItem against the constraints defined at [configuration].
 */
class EventValidator(private val configuration: SdkEventsConfigurations) {

    fun isAllowed(eventName: String): Boolean {
        return configuration.events?.contains(eventName)?:return false
    }
    /**
     * Ensures the event's name is not blank and its count is greater than 0.
     */
    fun isValid(sdkEvent: SdkEventItem): Boolean {
        return !sdkEvent.name.isBlank() && sdkEvent.count > 0
    }

    /** The same check for a stored event record. */
    fun isValid(sdkEvent: SdkEventRecord): Boolean {
        return !sdkEvent.label.isBlank() && sdkEvent.count > 0
    }
}
