package com.instabug.library.core.eventbus.instabugeventbus.operators

import com.instabug.library.core.eventbus.instabugeventbus.AbstractOperatorEventBus
import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus

internal class Distinct<T>(source: InstabugEventBus<T>) : AbstractOperatorEventBus<T, T>(source) {

    private var lastEvent: T? = null

    override fun handleEvent(event: T) {
        val nextEvent = event.takeIf { it != lastEvent }
        if (nextEvent != null) {
            lastEvent = nextEvent
            post(nextEvent)
        }
    }
}
