package com.instabug.library.internal.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    // the interface's default (empty) bodies, which the defaults class below stands for
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    class ActivityLifecycleDefaults private constructor() {
        companion object {
            /**
             * This method is a default implementation for [ActivityLifecycleListener.onActivityCreated]
             * in [ActivityLifecycleCallbacks]
             */
            @JvmStatic
            fun onActivityCreated(listener: ActivityLifecycleListener?, activity: Activity, savedInstanceState: Bundle) {
                // Do nothing
            }

            /**
             * This method is a default implementation for [ActivityLifecycleListener.onActivityDestroyed]
             * in [ActivityLifecycleCallbacks]
             */
            @JvmStatic
            fun onActivityDestroyed(listener: ActivityLifecycleListener?, activity: Activity) {
                // Do nothing
            }

            /**
             * This method is a default implementation for [ActivityLifecycleListener.onActivityStarted]
             * in [ActivityLifecycleCallbacks]
             */
            @JvmStatic
            fun onActivityStarted(listener: ActivityLifecycleListener?, activity: Activity) {
                // Do nothing
            }

            /**
             * This method is a default implementation for [ActivityLifecycleListener.onActivityResumed]
             * in [ActivityLifecycleCallbacks]
             */
            @JvmStatic
            fun onActivityResumed(listener: ActivityLifecycleListener?, activity: Activity) {
                // Do nothing
            }
        }
    }
}
