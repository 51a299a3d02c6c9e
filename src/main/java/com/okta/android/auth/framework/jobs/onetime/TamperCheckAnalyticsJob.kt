package com.okta.android.auth.framework.jobs.onetime

import android.os.Bundle
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.CHECKS_COMPLETED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.DEBUG_FAILED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.DEBUG_TAMPERED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.EMULATOR_FAILED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.EMULATOR_TAMPERED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.HOOK_FAILED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.HOOK_TAMPERED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.JAILBREAK_FAILED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.JAILBREAK_TAMPERED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.REPACKAGE_FAILED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.REPACKAGE_TAMPERED
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.SCREEN_LOCK_NONE
import com.okta.android.auth.analytics.IntegrityCheckEvent.Info.SCREEN_LOCK_PASSCODE
import com.okta.android.auth.analytics.IntegrityCheckEvent.integrityCheckEvent
import com.okta.android.auth.constants.IsProtected
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil
import com.okta.android.auth.security.unmanagedchecks.getSignal
import com.okta.android.auth.security.unmanagedchecks.UnmanagedCheckType
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.api.device.ScreenLockType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * This worker job will run the integrity checks and publish analytics for them.
 *
 * The job itself is one time.
 */
class TamperCheckAnalyticsJob @Inject constructor(
    @ForFeatureKey(FeatureKey.ENABLE_INTEGRITY_ANALYTICS) private val isIntegrityAnalyticsEnabled: Provider<Boolean>,
    @IsProtected private val isProtected: Boolean,
    private val digitalAISdkUtil: DigitalAISdkUtil,
    private val deviceInfoCollector: DeviceInfoCollector,
) : MobileWorker {

    companion object {
        const val CHECK_TIMEOUT_MILLIS = 10_000L

        @JvmField
        val JOB_KEY: String = ue14u44a.___13("", (u909u5d7.ח() xor 0x714a).toShort())
    }

    override fun doWork(data: Bundle): MobileWorker.Result {

        /**
         * Conditionally run the checks
         */
        return if (isProtected && isIntegrityAnalyticsEnabled.get()) {
            val startTimeNanos = System.nanoTime()

            val results = mutableMapOf<UnmanagedCheckType, Boolean>()

            /**
             * Gather check results into a map
             */
            DigitalAISdkUtil.ALL_CHECKS.forEach { // Run on same thread serially
                runBlocking {
                    withTimeoutOrNull(CHECK_TIMEOUT_MILLIS) { // Apply timeout for
                        // each check individually in blocking manner
                        val checkStartTimeNanos = System.nanoTime()
                        val result = digitalAISdkUtil.getSignal(it)
                        results[it] = result
                        val checkEndTimeNanos = System.nanoTime()

                        val checkTypeName = it.checkTypeName
                        val checkMillis = TimeUnit.NANOSECONDS.toMillis(checkEndTimeNanos - checkStartTimeNanos)
                        val message = run {
                            val key = (u4eae.ח() xor 0x37ca).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val codePoint = cursor.___21()
                                val decoder = u13a0.ח(codePoint)
                                codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        } + checkTypeName + run {
                            val key = (u3c2u44a.ח() xor 0xffffa822.toInt()).toShort().toInt()
                            val step = (u3c2u44a.ח() xor 0xffff82a4.toInt()).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var index = 0
                            while (cursor.亲()) {
                                val codePoint = cursor.___21()
                                val decoder = u13a0.ח(codePoint)
                                codePoints[index] = decoder.п(key + index + decoder.___18(codePoint) + step)
                                index++
                            }
                            String(codePoints, 0, index)
                        } + checkMillis + u3c2_.亰("", (u4eb0u44a.ח() xor 0x65b9).toShort())

                        if (Timber.Forest.treeCount > 0) {
                            val tag = run {
                                val key = (_u5d7_4.ח() xor 0xffff92d8.toInt()).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val cursor = u44f("")
                                var index = 0
                                while (cursor.亲()) {
                                    val codePoint = cursor.___21()
                                    val decoder = u13a0.ח(codePoint)
                                    codePoints[index] = decoder.п(decoder.___18(codePoint) - (key xor index))
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                            Timber.Forest.tag(tag).d(null as Throwable?, message)
                        }
                    }
                }
            }

            /**
             * Publish analytics events for the results
             */
            DigitalAISdkUtil.ALL_CHECKS.forEach {
                val result = results[it]
                when (it) {
                    UnmanagedCheckType.JAILBREAK -> {
                        if (result == null) {
                            integrityCheckEvent(JAILBREAK_FAILED)
                        } else if (result) {
                            integrityCheckEvent(JAILBREAK_TAMPERED)
                        }
                    }
                    UnmanagedCheckType.REPACKAGE -> {
                        if (result == null) {
                            integrityCheckEvent(REPACKAGE_FAILED)
                        } else if (result) {
                            integrityCheckEvent(REPACKAGE_TAMPERED)
                        }
                    }
                    UnmanagedCheckType.EMULATOR -> {
                        if (result == null) {
                            integrityCheckEvent(EMULATOR_FAILED)
                        } else if (result) {
                            integrityCheckEvent(EMULATOR_TAMPERED)
                        }
                    }
                    UnmanagedCheckType.DEBUGGER -> {
                        if (result == null) {
                            integrityCheckEvent(DEBUG_FAILED)
                        } else if (result) {
                            integrityCheckEvent(DEBUG_TAMPERED)
                        }
                    }
                    UnmanagedCheckType.HOOK -> {
                        val result2 = results[UnmanagedCheckType.DYNAMIC_INSTRUMENTATION]
                        if (result == true || result2 == true) {
                            integrityCheckEvent(HOOK_TAMPERED)
                        } else if (result == null || result2 == null) {
                            integrityCheckEvent(HOOK_FAILED)
                        }
                    }
                    UnmanagedCheckType.DYNAMIC_INSTRUMENTATION -> {
                        // Keep this check.
                        // It is logged with result from "UnmanagedCheckType.HOOK" check above
                    }
                }
            }

            /**
             * Publish analytics event for screen lock types
             */
            when (deviceInfoCollector.screenLockType()) {
                ScreenLockType.BIOMETRIC -> {
                    // nothing to publish
                }
                ScreenLockType.PASSCODE -> {
                    integrityCheckEvent(SCREEN_LOCK_PASSCODE)
                }
                ScreenLockType.NONE -> {
                    integrityCheckEvent(SCREEN_LOCK_NONE)
                }
                null -> {
                    // nothing to do
                }
            }

            /**
             * Publish runtime of checks.
             */
            val endTimeNanos = System.nanoTime()
            val finalDurationNanos = (endTimeNanos - startTimeNanos)
            val duration = String.format(
                u13a5_.亮("", (u3c2u44a.ח() xor 0xffffa6a1.toInt()).toShort()),
                TimeUnit.NANOSECONDS.toSeconds(finalDurationNanos),
                (TimeUnit.NANOSECONDS.toMillis(finalDurationNanos) % 1000),
            )
            integrityCheckEvent(
                CHECKS_COMPLETED,
                run {
                    val key = (u4eb0u44a.ח() xor 0x48dc).toShort().toInt()
                    val step = (u4eb0u44a.ח() xor 0x2827).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + index) + step)
                        index++
                    }
                    String(codePoints, 0, index)
                } + duration + run {
                    val key = (_u5d7.ח() xor 0x7402).toShort().toInt()
                    val step = (_u5d7.ח() xor 0x3c40).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val decoder = u13a0.ח(codePoint)
                        codePoints[index] = decoder.п(decoder.___18(codePoint) - (key + index) - step)
                        index++
                    }
                    String(codePoints, 0, index)
                },
            )

            MobileWorker.Result.SUCCESS
        } else {
            val reason = if (!isProtected) {
                val key = (u4eae.ח() xor 0x117f).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(key + key + key + index + decoder.___18(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            } else {
                val key = (u4eae.ח() xor 0x295f).toShort().toInt()
                val step = (u4eae.ח() xor 0x36c3).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(decoder.___18(codePoint) - ((index * step) xor key))
                    index++
                }
                String(codePoints, 0, index)
            }
            val message = run {
                val key = (u4eae.ח() xor 0x4d9c).toShort().toInt()
                val step = (u4eae.ח() xor 0x64ab).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(((index * step) xor key) + decoder.___18(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            } + reason
            if (Timber.Forest.treeCount > 0) {
                Timber.Forest.tag(
                    u13a0_.к("", (u4eae.ח() xor 0x4966).toShort(), (u4eae.ח() xor 0x247a).toShort()),
                ).w(null as Throwable?, message)
            }
            MobileWorker.Result.FAILURE
        }
    }
}
