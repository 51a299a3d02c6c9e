package com.instabug.commons

/**
 * Holds the listeners of the crash detectors' lifecycle events.
 */
interface LifecycleRegistry {
    fun register(listener: (String) -> Unit)
    fun unregister(listener: (String) -> Unit)
}
