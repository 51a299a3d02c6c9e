package com.instabug.bug.onboardingbugreporting.utils

import android.app.Activity
import android.content.Intent
import app.integrity.TaskRegistry
import com.instabug.bug.onboardingbugreporting.OnboardingActivity
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import com.instabug.library.util.threading.defensiveLog
import com.instabug.library.util.threading.reportOOM

internal class ShowOnboardingTask(
    private val showOnboarding: Int,
    private val bugReporter: OnboardingBugReporter,
) : Runnable {

    override fun run() {
        try {
            InstabugInternalTrackingDelegate.getInstance()?.targetActivity?.let { activity ->
                if (!activity.isFinishing) {
                    // Then check if the intent can be resolved before starting it
                    val trigger = OnboardingActivity.a(activity, showOnboarding)

                    if (bugReporter.canResolveIntent(activity, trigger)) {
                        // Activity can be resolved -> let's start the onboarding activity
                        activity.startInstabug(trigger)
                    } else {
                        // Activity can not be resolved -> let's report the error
                        bugReporter.reportActivityNotFound(showOnboarding)
                    }
                }
            }
        } catch (e: Throwable) {
            // defensive log
            e.defensiveLog()
            // if it's an OOM Error, this will report it
            if (e is OutOfMemoryError) {
                e.reportOOM()
            }
        }
    }

    private fun Activity.startInstabug(intent: Intent) {
        TaskRegistry.runPending()
        startActivity(intent)
    }
}
