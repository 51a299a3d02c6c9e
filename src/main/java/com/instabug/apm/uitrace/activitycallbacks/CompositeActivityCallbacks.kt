package com.instabug.apm.uitrace.activitycallbacks

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import com.instabug.apm.handler.uitrace.ActivityLifecycleHandler
import com.instabug.apm.model.EventTimeMetricCapture
import java.util.Collections
import java.util.WeakHashMap

internal class CompositeActivityCallbacks : ActivityCallbacks, ActivityLifecycleHandler {

    // Weakly held so registered callbacks do not outlive their owners
    private val callbacks: MutableSet<ActivityCallbacks> = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap())
    )

    fun registerCallback(callback: ActivityCallbacks): Boolean {
        return callbacks.add(callback)
    }

    fun unregisterCallback(callback: ActivityCallbacks): Boolean {
        return callbacks.remove(callback)
    }

    /** An activity start that the UI trace handler reports: told to the callbacks as captured now. */
    override fun onActivityStarted(activity: Activity) {
        onActivityStarted(activity, null, EventTimeMetricCapture(), SystemClock.uptimeMillis())
    }

    /** A visibility change that the UI trace handler reports: told to the callbacks as a focus change. */
    override fun onVisibilityChanged(activity: Activity, isVisible: Boolean) {
        onActivityFocusChanged(activity, isVisible)
    }

    override fun onActivityPreCreated(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityPreCreated(activity, eventTimeMetricCapture)
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
        eventTimeMetricCapture: EventTimeMetricCapture,
        systemClock: Long
    ) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityCreated(activity, savedInstanceState, eventTimeMetricCapture, systemClock)
            }
        }
    }

    override fun onActivityStarted(
        activity: Activity,
        savedInstanceState: Bundle?,
        eventTimeMetricCapture: EventTimeMetricCapture,
        systemClock: Long
    ) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityStarted(activity, savedInstanceState, eventTimeMetricCapture, systemClock)
            }
        }
    }

    override fun onActivityResumed(
        activity: Activity,
        savedInstanceState: Bundle?,
        eventTimeMetricCapture: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityResumed(activity, savedInstanceState, eventTimeMetricCapture)
            }
        }
    }

    override fun onActivityPaused(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityPaused(activity, eventTimeMetricCapture)
            }
        }
    }

    override fun onActivityStopped(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityStopped(activity, eventTimeMetricCapture)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedBundle: Bundle) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivitySaveInstanceState(activity, savedBundle)
            }
        }
    }

    override fun onActivityTouched(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityTouched(activity, eventTimeMetricCapture)
            }
        }
    }

    override fun onActivityPreDraw(
        activity: Activity,
        eventTimeMetricCapture: EventTimeMetricCapture,
        systemClock: Long
    ) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityPreDraw(activity, eventTimeMetricCapture, systemClock)
            }
        }
    }

    override fun onActivityFirstDraw(
        activity: Activity,
        eventTimeMetricCapture: EventTimeMetricCapture
    ) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityFirstDraw(activity, eventTimeMetricCapture)
            }
        }
    }

    override fun onActivityDrawn(activity: Activity, eventTimeMetricCapture: EventTimeMetricCapture) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityDrawn(activity, eventTimeMetricCapture)
            }
        }
    }

    override fun onActivityFocusChanged(activity: Activity, hasFocus: Boolean) {
        synchronized(callbacks) {
            callbacks.forEach {
                it.onActivityFocusChanged(activity, hasFocus)
            }
        }
    }
}
