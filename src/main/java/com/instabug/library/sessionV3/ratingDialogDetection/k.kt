package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import android.os.Build
import com.instabug.library.model.v3Session.SessionEvent
import com.instabug.library.sessionV3.configurations.FeatureConfigurations
import com.instabug.library.sessionV3.configurations.SessionConfigurations
import com.instabug.library.sessionV3.manager.SessionManager
import com.instabug.library.sessionV3.providers.SessionProvider
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Executor

/**
 * Evaluates the app's screens for a rating dialog while the SDK, the v3 sessions and the detection are on:
 * a created screen is handed to the [detector]; when a screen goes away after the detector saw the dialog,
 * the session is told (a [SessionEvent.RatingDialogEvent]) and the detector starts over.
 */
internal class k(
    private val executor: Executor,
    private val sessionProvider: SessionProvider,
    private val detector: RatingDialogDetector,
    private val featureConfigurations: FeatureConfigurations,
    private val sessionConfigurations: SessionConfigurations
) : RatingDialogCallback {

    private fun isEnabled(): Boolean =
        sessionProvider.isActive() && featureConfigurations.isEnabled && sessionConfigurations.isEnabled

    override fun onActivityChanged(activity: Activity) {
        if (!isEnabled() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        PoolProvider.postMainThreadTask { detector.detectRatingDialog(activity) }
    }

    override fun onPromptShown(activityName: String?) = Unit

    override fun onPromptDismissed(activityName: String?) {
        if (!isEnabled() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        executor.execute {
            if (detector.detectedTime != null) {
                SessionManager.dispatchSessionEvent(SessionEvent.RatingDialogEvent(true), false)
                detector.reset()
            }
        }
    }
}
