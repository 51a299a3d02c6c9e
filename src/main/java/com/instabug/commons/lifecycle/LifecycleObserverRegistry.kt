package com.instabug.commons.lifecycle

import java.util.concurrent.ScheduledExecutorService

class LifecycleObserverRegistry(
    val executor: ScheduledExecutorService
) {
    val listeners = mutableSetOf<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    interface Listener

    companion object
}
