package com.instabug.library.core.eventbus.coreeventbus

import com.instabug.library.core.eventbus.eventpublisher.AbstractEventPublisher
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.core.eventbus.eventpublisher.Subscriber

object IBGCoreEventPublisher {
    private val publisher = object : AbstractEventPublisher<IBGSdkCoreEvent>() {}

    @JvmStatic
    fun post(event: IBGSdkCoreEvent) {
        publisher.post(event)
    }

    @JvmStatic
    fun subscribe(subscriber: Subscriber<IBGSdkCoreEvent>): IBGDisposable = publisher.subscribe(subscriber)
}
