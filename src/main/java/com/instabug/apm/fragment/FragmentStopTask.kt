package com.instabug.apm.fragment

import androidx.fragment.app.Fragment
import com.instabug.apm.model.EventTimeMetricCapture

internal class FragmentStopTask(
    @JvmField val fragment: Fragment,
    @JvmField val eventCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        val listeners = FragmentEventDispatcher.all
        synchronized(listeners) {
            for (listener in FragmentEventDispatcher.all) {
                listener.onFragmentPreDetached(this@FragmentStopTask.fragment, this@FragmentStopTask.eventCapture)
            }
        }
    }
}
