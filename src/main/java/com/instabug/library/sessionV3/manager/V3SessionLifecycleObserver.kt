package com.instabug.library.sessionV3.manager

import android.app.Activity
import android.content.ComponentCallbacks2
import android.os.Bundle
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.AppStateEvent
import com.instabug.library.core.eventbus.AppStateEventBus
import com.instabug.library.internal.lifecycle.DefaultActivityLifecycleCallbacks
import com.instabug.library.internal.lifecycle.DefaultComponentCallbacks
import com.instabug.library.internal.video.VideoUtils
import com.instabug.library.model.v3Session.AppBackgroundEvent
import com.instabug.library.model.v3Session.AppForegroundEvent
import com.instabug.library.sessionV3.di.SessionDependencies
import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogCallback
import com.instabug.library.tracking.ActivityCounter

object V3SessionLifecycleObserver :
    DefaultActivityLifecycleCallbacks,
    DefaultComponentCallbacks {

    private val activityCounter get() = ActivityCounter.getInstance()

    private val ratingDialogDetector: RatingDialogCallback get() = SessionDependencies.getRatingDetectionLazy()

    @JvmField
    var pendingNewSession = true

    private fun onAppBackgrounded() {
        SessionManager.handleEvent(AppBackgroundEvent())
        AppStateEventBus.post(AppStateEvent.BackgroundAppStateEvent())

        // Indicate that next time the app gets foregrounded it should be new session
        pendingNewSession = true
    }

    private fun onAppForegrounded() {
        SessionManager.handleEvent(AppForegroundEvent())
        AppStateEventBus.post(AppStateEvent.ForegroundAppStateEvent())

        pendingNewSession = false
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            onAppBackgrounded()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ratingDialogDetector.onActivityChanged(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ratingDialogDetector.onPromptDismissed(activity::class.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        if (pendingNewSession)
            onAppForegrounded()

        ratingDialogDetector.onPromptShown(activity::class.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
        val context = Instabug.getApplicationContext()
        val isScreenRecordingEnabled = context?.let(VideoUtils::isRecordingEnabled) ?: false
        if (activityCounter.count == 0 && isScreenRecordingEnabled)
            onAppBackgrounded()
    }
}
