package com.instabug.apm.appStateDispacher

import com.instabug.library.core.eventbus.AppStateEvent
import com.instabug.library.core.eventbus.AppStateEventBus
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable
import com.instabug.library.core.eventbus.instabugeventbus.operators.distinctBy
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

/**
 * Dispatches application-level events to subscribed listeners.
 *
 * This class receives [AppStateEvent] instances from the [AppStateEventBus],
 * filtered with a distinctBy operator on the event's class.
 *
 * Dispatching and listener notifications happen asynchronously on the
 * provided [Executor].
 *
 * @property executor Executes the event dispatching work asynchronously.
 */
internal class AppStateDispatcher(private val executor: Executor) {

    // Listeners are held weakly.
    private val listeners: MutableSet<AppStateListener> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    private val distinctEvents = AppStateEventBus.distinctBy { event: AppStateEvent? -> event?.let { it::class } }

    private var subscription: IBGDisposable? = null
    private var lastEvent: AppStateEvent? = null

    fun subscribe() {
        if (subscription == null) {
            subscription = distinctEvents.subscribe(this::dispatchEvent)
        }
    }

    /**
     * Dispatches the received event to all registered listeners asynchronously
     * on the executor, then records it as the last event.
     *
     * @param event The [AppStateEvent] dispatched by the EventBus.
     */
    private fun dispatchEvent(event: AppStateEvent) {
        executor.execute {
            synchronized(listeners) {
                listeners.forEach { listener ->
                    listener.onAppStateChanged(
                        AppStateSnapshot(
                            nowEvent = event,
                            previousEvent = getLastEvent()
                        )
                    )
                }
            }
            setLastEvent(event)
        }
    }

    @Synchronized
    private fun setLastEvent(e: AppStateEvent) {
        lastEvent = e
    }

    @Synchronized
    fun getLastEvent(): AppStateEvent? = lastEvent

    fun storeListener(listener: AppStateListener) {
        listeners.add(listener)
    }

    fun addListener(listener: AppStateListener) = storeListener(listener)

    fun removeListener(listener: AppStateListener) {
        listeners.remove(listener)
    }

    fun unregisterListener(listener: AppStateListener) = removeListener(listener)
}
