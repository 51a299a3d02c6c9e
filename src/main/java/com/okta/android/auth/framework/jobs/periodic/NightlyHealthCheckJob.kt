package com.okta.android.auth.framework.jobs.periodic

import android.os.Bundle
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.loopback.LoopbackServerInfoFetcher
import androidx.work.ExistingWorkPolicy
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.update.AppUpdateAvailability
import com.okta.android.auth.update.AppUpdateAvailabilityChecker
import com.okta.android.auth.util.NonfatalException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class NightlyHealthCheckJob @Inject constructor(
    private val appUpdateAvailabilityChecker: AppUpdateAvailabilityChecker,
    private val mobileWorkManager: MobileWorkManager,
    @CurrentTime private val currentTimeMillis: Provider<Long>,
    @ForFeatureKey(FeatureKey.LOOPBACK_BREAK_KILL_HOUR_OF_DAY) private val loopbackBreakKillHourOfDay: Provider<Long>,
    private val loopbackServerInfoFetcher: LoopbackServerInfoFetcher
) : MobileWorker {
    override fun doWork(data: Bundle): MobileWorker.Result {
        return when (runBlocking { appUpdateAvailabilityChecker.checkAppUpdateAvailability() }) {
            AppUpdateAvailability.AVAILABLE -> {
                // Schedule the job for the next occurrence of the configured hour of day
                val killHour = loopbackBreakKillHourOfDay.get().toInt()
                val killCalendar = Calendar.getInstance()
                val now = currentTimeMillis.get()
                killCalendar.timeInMillis = now
                if (killHour <= killCalendar.get(Calendar.HOUR_OF_DAY)) {
                    killCalendar.add(Calendar.DATE, 1)
                }
                killCalendar.set(Calendar.HOUR_OF_DAY, killHour)
                killCalendar.set(Calendar.MINUTE, 0)
                killCalendar.set(Calendar.SECOND, 0)
                killCalendar.set(Calendar.MILLISECOND, 0)

                val diff = killCalendar.timeInMillis - now

                mobileWorkManager.schedule(
                    key = "",
                    initialDelay = diff,
                    existingWorkPolicy = ExistingWorkPolicy.REPLACE
                )

                val message = ""
                val exception = NonfatalException(message)
                if (Timber.treeCount > 0) {
                    Timber.w(exception, message)
                }
                MobileWorker.Result.SUCCESS
            }
            AppUpdateAvailability.UNAVAILABLE,
            AppUpdateAvailability.PLAY_NOT_INSTALLED -> {
                runBlocking {
                    loopbackServerInfoFetcher.fetchLoopbackInfoForAllOrgs()
                }
                MobileWorker.Result.SUCCESS
            }
            AppUpdateAvailability.UNKNOWN -> {
                val message = ""
                val exception = NonfatalException(message)
                if (Timber.treeCount > 0) {
                    Timber.w(exception, message)
                }
                MobileWorker.Result.RETRY
            }
        }
    }

    companion object {
        const val JOB_KEY = ""

        @JvmStatic
        val interval = TimeUnit.HOURS.toMillis(24L)
    }
}
