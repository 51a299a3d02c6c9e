package com.instabug.commons

import java.util.concurrent.CopyOnWriteArraySet

/**
 * A [LifecycleRegistry] that hands each event a detector reports ([dispatch]) to the registered listeners.
 */
open class DetectorsListenersRegistry : LifecycleRegistry {

    private val listeners = CopyOnWriteArraySet<(String) -> Unit>()

    override fun register(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    override fun unregister(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    fun dispatch(event: String) {
        listeners.forEach { listener -> runCatching { listener(event) } }
    }
}
