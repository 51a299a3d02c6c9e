package com.okta.android.auth.framework.jobs.periodic

import android.os.Bundle
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.networking.ServerTimeRequest
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.nonfatal
import com.okta.devices.time.NtpTimeProvider
import com.okta.lib.android.common.utilities.Clock
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.abs
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.integrity.KeyRegister
import app.integrity.TextDecoder

/**
 * Periodically compares the device clock and the NTP-synced time with the time of the first enrolled org server
 * that answers; when either is off by the feature's threshold or more, reports a diagnostic event and keeps the
 * measured skew in the preferences.
 */
class NtpSkewDiagnosticEventJob @Inject constructor(
    @ForFeatureKey(FeatureKey.NTP_SKEW_DIAGNOSTIC_THRESHOLD) private val ntpSkewDiagnosticThreshold: Provider<Long>,
    private val timeProvider: NtpTimeProvider,
    private val enrollmentsRepository: EnrollmentsRepository,
    private val commonPreferences: CommonPreferences,
    private val serverTimeRequest: ServerTimeRequest,
    private val clock: Clock
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        val threshold = ntpSkewDiagnosticThreshold.get()
        if (threshold <= 0L) {
            return MobileWorker.Result.SUCCESS
        }
        val orgUrls = enrollmentsRepository.getAllKnownOktaEnrollments()
            .map { it.orgUrl }
            .filter { it.toHttpUrlOrNull()?.isHttps == true }
            .distinct()
        if (orgUrls.isEmpty()) {
            return MobileWorker.Result.SUCCESS
        }
        val serverTime = orgUrls.fold<String, Date?>(null) { acc, orgUrl ->
            acc ?: serverTimeRequest.getServerTime(
                "$orgUrl${TextDecoder.decode("", (KeyRegister.key() xor 0xffffce00.toInt()).toShort())}"
            ).getOrNull()
        } ?: return MobileWorker.Result.RETRY

        val deviceSkew = clock.currentTimeMillis() - serverTime.time
        val ntpSkew: Long? = if (timeProvider.isInitialized) timeProvider.syncedCurrentTimeMillis() - serverTime.time else null
        commonPreferences.edit().putLong(LAST_DEVICE_SKEW_KEY, deviceSkew).apply()
        if (abs(deviceSkew) >= threshold || (ntpSkew != null && abs(ntpSkew) >= threshold)) {
            OkLog.nonfatal("$TAG $deviceSkew $ntpSkew $threshold")
        } else {
            OkLog.d(TAG, "$deviceSkew $ntpSkew")
        }
        return MobileWorker.Result.SUCCESS
    }

    companion object {
        private val LAST_DEVICE_SKEW_KEY: String = TextDecoder.decodeName("", (KeyRegister.key() xor 0x1d47).toShort())

        private val interval = TimeUnit.DAYS.toMillis(1)

        fun getInterval(): Long = interval
    }
}
