package com.instabug.commons.lifecycle

import com.instabug.apm.lifecycle.LifecycleListener
import java.util.concurrent.ScheduledExecutorService

/** Holds registered [LifecycleListener]s. */
internal class LifecycleListenerRegistry(
    executorService: ScheduledExecutorService
) {

    @JvmField
    val listeners = mutableSetOf<LifecycleListener>()

    fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: LifecycleListener) {
        listeners.remove(listener)
    }
}
