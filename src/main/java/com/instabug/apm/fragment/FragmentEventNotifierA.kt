package com.instabug.apm.fragment

import androidx.fragment.app.Fragment
import com.instabug.apm.model.EventTimeMetricCapture

class FragmentEventNotifierA(
    @JvmField val fragment: Fragment,
    @JvmField val capture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        val registry = FragmentEventDispatcher.registry
        val listeners = registry.listeners()
        val local = fragment
        val capture = this.capture
        // Listeners are notified while holding the lock of the listener set
        synchronized(listeners) {
            for (listener in registry.listeners()) {
                listener.onFragmentPreDestroyed(local, capture)
            }
        }
    }
}
