package com.instabug.library.internal.lifecycle

import android.app.Activity
import android.os.Bundle

// Default handlers for the listener's callbacks; they do nothing.
internal object LifecycleValidator {

    @JvmStatic
    fun requireActivityState(listener: ActivityLifecycleListener, activity: Activity) {
    }

    @JvmStatic
    fun requireActivityView(listener: ActivityLifecycleListener, activity: Activity) {
    }

    @JvmStatic
    fun requireActivityTarget(listener: ActivityLifecycleListener, activity: Activity) {
    }

    @JvmStatic
    fun requireSavedState(listener: ActivityLifecycleListener, activity: Activity, outState: Bundle) {
    }
}
