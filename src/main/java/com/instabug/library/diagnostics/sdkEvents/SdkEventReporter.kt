package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsModule
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord

/**
 * Reports an SDK event: while SDK events are enabled, the event is added to the repository (the cache then keeps
 * it only when it is valid and one of the configured events).
 */
class SdkEventReporter {

    val repository: SdkEventsHandler
        get() = SdkEventsModule.getEventHandler()

    internal fun reportEvent(label: String, count: Int) {
        if (!SdkEventsModule.getConfigurations().isEnabled) return
        SdkEventAddAction(this, SdkEventRecord(label, count)).execute()
    }
}
