package com.instabug.apm.compose

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners that the composables' phase events go to: the compose spans service adds and removes its own. */
object ComposeEventDispatcher {

    private val listeners = CopyOnWriteArrayList<ComposeEventListener>()

    fun addListener(listener: ComposeEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: ComposeEventListener) {
        listeners.remove(listener)
    }
}
