package com.instabug.library.core.eventbus.instabugeventbus.operators

import com.instabug.library.core.eventbus.instabugeventbus.AbstractOperatorEventBus
import com.instabug.library.core.eventbus.instabugeventbus.InstabugEventBus

/**
 * Passes on an event only when its key (from [selector]) differs from the last passed event's key.
 */
internal class DistinctBy<T, K>(
    source: InstabugEventBus<T>,
    private val selector: (T) -> K
) : AbstractOperatorEventBus<T, T>(source) {

    private var lastKey: Any? = NO_KEY

    @Synchronized
    override fun handleEvent(event: T) {
        val key = selector(event)
        if (key != lastKey) {
            lastKey = key
            post(event)
        }
    }

    private companion object {
        val NO_KEY = Any()
    }
}

fun <T, K> InstabugEventBus<T>.distinctBy(selector: (T) -> K): AbstractOperatorEventBus<T, T> =
    DistinctBy(this, selector)

