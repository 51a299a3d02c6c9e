package com.instabug.library.sessionV3.manager

import android.app.Activity
import android.content.ComponentCallbacks2
import android.os.Bundle
import com.instabug.library.internal.lifecycle.ActivityLifecycleListener
import com.instabug.library.internal.lifecycle.ComponentCallbacksListener
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.sessionV3.di.SessionServiceLocator
import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogCallback
import com.instabug.library.tracking.ActivityCounter

object SessionActivityObserver : ActivityLifecycleListener, ComponentCallbacksListener {

    private var sessionStartPending = true

    override fun onActivityResumed(activity: Activity) {
        if (sessionStartPending) {
            postSessionResumed()
        }
        ratingDialogDetector.onPromptShown(activity::class.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ratingDialogDetector.onPromptDismissed(activity::class.simpleName)
        if (startedActivitiesCounter.count == 0) {
            beginSession()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivitiesCounter.count == 0) {
            beginSession()
        }
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            beginSession()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ratingDialogDetector.onActivityChanged(activity)
    }

    private fun beginSession() {
        handleSessionEvent(true)
    }

    private fun postSessionResumed() {
        SessionManager.postSessionEvent(
            SessionEvent.BackgroundSessionEvent(
                isAppForegrounded = true
            )
        )
        sessionStartPending = false
    }

    private fun handleSessionEvent(isFinal: Boolean) {
        SessionManager.postSessionEvent(
            event = SessionEvent.ForegroundSessionEvent(
                isAppBackgrounded = isFinal
            )
        )
        sessionStartPending = true
    }

    private val startedActivitiesCounter: ActivityCounter
        get() = CoreServiceLocator.getStartedActivitiesCounter()

    private val ratingDialogDetector: RatingDialogCallback
        get() = SessionServiceLocator.getRatingDialogEvaluator()
}
