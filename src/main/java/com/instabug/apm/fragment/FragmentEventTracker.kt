package com.instabug.apm.fragment

import androidx.annotation.VisibleForTesting
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.handler.fragment.FragmentHandler

class FragmentEventTracker : FragmentTracker {

    private val configuration: ApmConfiguration
        get() = ServiceLocator.getApmConfiguration()

    private val handler: FragmentHandler?
        get() = ServiceLocator.getFragmentHandler()

    private val listener: FragmentListener
        get() = ServiceLocator.getFragmentListener()

    override fun startTrace() {
        if (isEnabled) {
            FragmentEventDispatcher.add(listener)
        }
    }

    override fun stopTrace() {
        listener.onAppLaunchEnd()
        FragmentEventDispatcher.remove(listener)
    }

    override fun cancelTrace() {
        stopTrace()
        handler?.clearFragments()
    }

    @VisibleForTesting
    internal
    val isEnabled: Boolean
        get() = configuration.isTracingEnabled()
                && configuration.isFragmentTracingEnabled()
}
