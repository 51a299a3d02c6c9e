package com.instabug.library.core.eventbus.instabugeventbus

import com.instabug.library.core.eventbus.eventpublisher.AbstractEventPublisher

/**
 * A publisher fed by a [source] bus: each event of the source goes through [handleEvent], which
 * [post]s what passes on to this publisher's subscribers.
 */
abstract class AbstractOperatorEventBus<S, T>(source: InstabugEventBus<S>) : AbstractEventPublisher<T>() {

    init {
        source.subscribe { event -> handleEvent(event) }
    }

    protected abstract fun handleEvent(event: S)
}
