package com.instabug.library.core.eventbus.eventpublisher

import java.util.concurrent.CopyOnWriteArrayList

abstract class AbstractEventPublisher<T> {
    private val subscribers = CopyOnWriteArrayList<Subscriber<T>>()

    fun subscribe(subscriber: Subscriber<T>): IBGDisposable {
        subscribers.add(subscriber)
        return IBGDisposable { subscribers.remove(subscriber) }
    }

    fun post(event: T) {
        subscribers.forEach { subscriber ->
            runCatching { subscriber.onNewEvent(event) }
        }
    }
}
