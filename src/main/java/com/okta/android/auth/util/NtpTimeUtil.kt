package com.okta.android.auth.util

import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.framework.jobs.periodic.NtpSkewDiagnosticEventJob
import com.okta.android.auth.framework.jobs.periodic.NtpTimeSyncJob
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import com.okta.android.auth.time.RelativeTime
import com.okta.devices.time.NtpTimeProvider
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber
import app.reflect.CharCodec
import app.reflect.CharCursor
import app.reflect.KeyBase
import app.reflect.KeyBias
import app.reflect.KeyMask
import app.reflect.KeyOffset
import app.reflect.KeyPad
import app.reflect.KeySalt
import app.reflect.KeyTable
import app.reflect.StringCipher
import app.reflect.StringUnscrambler
import app.reflect.TextUnmasker

class NtpTimeUtil @Inject constructor(
    @ForFeatureKey(FeatureKey.ENABLE_NTP_TIME)
    val ntpTimeEnabled: Provider<Boolean>,
    @ForFeatureKey(FeatureKey.NTP_SKEW_DIAGNOSTIC_THRESHOLD)
    val ntpSkewDiagnosticThreshold: Provider<Long>,
    val mobileWorkManager: MobileWorkManager,
    val ntpTimeProvider: NtpTimeProvider
) {

    /** The DI component's form: the NTP flag is the one the clock reads; no skew threshold is bound, so no skew event is scheduled. */
    constructor(
        mobileWorkManager: MobileWorkManager,
        ntpTimeProvider: NtpTimeProvider,
        oktaClock: OktaClock,
        @RelativeTime relativeTimeMillis: Provider<Long>
    ) : this(oktaClock.enableNtpTime, Provider { 0L }, mobileWorkManager, ntpTimeProvider)

    /**
     * Schedules an NTP sync when the NTP setup is not complete yet.
     */
    fun syncIfNeeded() {
        if (!ntpTimeProvider.isSetupComplete) {
            val tag = getTAG()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(
                    StringCipher.decodeShifted("", (KeyPad.value() xor 0xffff8761.toInt()).toShort())
                )
            }
            /* Tell the mobile work manager to schedule the work, then bail out. */
            mobileWorkManager.schedule(
                StringUnscrambler.unscramble(
                    "",
                    (KeySalt.value() xor 0xfffffe37.toInt()).toShort(),
                    (KeySalt.value() xor 0xffffe524.toInt()).toShort()
                ),
                existingWorkPolicy = ExistingWorkPolicy.REPLACE
            )
        }
    }

    /**
     * Clears the stored NTP state and schedules a new sync when NTP time is enabled.
     */
    fun forceSync() {
        /* Do nothing unless NTP time is enabled */
        if (ntpTimeEnabled.get()) {
            val tag = getTAG()
            if (Timber.treeCount > 0) {
                val messageKey = (KeyMask.value() xor 0x54ac).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageIndex = 0
                while (messageCursor.hasNext()) {
                    val ch = messageCursor.next()
                    val codec = CharCodec.forChar(ch)
                    messageCodes[messageIndex] =
                        codec.fromCode(codec.toCode(ch) - (messageKey + messageKey + messageIndex))
                    messageIndex++
                }
                Timber.tag(tag).d(String(messageCodes, 0, messageIndex))
            }
            /* Clear out the stored NTP state before syncing again. */
            ntpTimeProvider.clear()
            /* Tell the mobile work manager to schedule the work, then bail out. */
            mobileWorkManager.schedule(
                StringCipher.decodeWithKeys(
                    "",
                    (KeyBase.value() xor 0xffffa156.toInt()).toShort(),
                    (KeyBase.value() xor 0xfffff836.toInt()).toShort()
                ),
                existingWorkPolicy = ExistingWorkPolicy.REPLACE
            )
        }
    }

    /**
     * Syncs the NTP time now when NTP time is enabled, first clearing the stored NTP state if [clearState];
     * answers whether the sync succeeded.
     */
    suspend fun forceSync(clearState: Boolean): Boolean {
        if (!ntpTimeEnabled.get()) {
            return false
        }
        if (clearState) {
            ntpTimeProvider.clear()
        }
        return ntpTimeProvider.sync()
    }

    /**
     * Schedules the periodic NTP skew diagnostic event when the diagnostic threshold is positive.
     */
    fun scheduleNtpSkewDiagnosticEventIfNeeded() {
        val ntpSkewDiagnosticThreshold = ntpSkewDiagnosticThreshold.get()
        if (ntpSkewDiagnosticThreshold > 0L) {
            val tag = getTAG()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(
                    TextUnmasker.unmask("", (KeyOffset.value() xor 0x209b).toShort())
                )
            }
            val tagKey = (KeyPad.value() xor 0xffffe9e9.toInt()).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = CharCursor("")
            var tagIndex = 0
            while (tagCursor.hasNext()) {
                val ch = tagCursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val table = KeyTable.TABLE
                tagCodes[tagIndex] =
                    codec.fromCode((table[tagIndex % table.size].toInt() xor (tagKey + tagKey + tagIndex)) + code)
                tagIndex++
            }
            mobileWorkManager.schedule(
                key = String(tagCodes, 0, tagIndex),
                intervalMillis = NtpSkewDiagnosticEventJob.getInterval(),
                existingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.UPDATE
            )
        }
    }

    /**
     * Schedules the periodic NTP time sync job.
     */
    fun schedulePeriodicSyncIfNeeded() {
        val tag = getTAG()
        if (Timber.treeCount > 0) {
            val messageKey = (KeyOffset.value() xor 0x2deb).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageIndex = 0
            while (messageCursor.hasNext()) {
                val ch = messageCursor.next()
                val codec = CharCodec.forChar(ch)
                messageCodes[messageIndex] =
                    codec.fromCode(codec.toCode(ch) - (messageKey + messageKey + messageKey + messageIndex))
                messageIndex++
            }
            Timber.tag(tag).d(String(messageCodes, 0, messageIndex))
        }
        val tagKey = (KeyBias.value() xor 0x24a7).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = CharCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.next()
            val codec = CharCodec.forChar(ch)
            tagCodes[tagIndex] = codec.fromCode(tagKey + tagKey + tagIndex + codec.toCode(ch))
            tagIndex++
        }
        mobileWorkManager.schedule(
            key = String(tagCodes, 0, tagIndex),
            intervalMillis = NtpTimeSyncJob.interval,
            existingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.UPDATE
        )
    }
}
