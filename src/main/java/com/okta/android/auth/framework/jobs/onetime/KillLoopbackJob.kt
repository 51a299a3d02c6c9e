package com.okta.android.auth.framework.jobs.onetime

import android.os.Bundle
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.update.AppUpdateAvailability
import com.okta.android.auth.update.AppUpdateAvailabilityChecker
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.NonfatalException
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class KillLoopbackJob @Inject constructor(
    private val authenticatorSdkUtil: AuthenticatorSdkUtil,
    private val appUpdateAvailabilityChecker: AppUpdateAvailabilityChecker,
    @CurrentTime private val currentTimeMillis: Provider<Long>,
    @ForFeatureKey(FeatureKey.LOOPBACK_BREAK_KILL_HOUR_OF_DAY) private val startHourOfDay: Provider<Long>,
    @ForFeatureKey(FeatureKey.LOOPBACK_BREAK_MIN_WINDOW_HOURS) private val minWindowHours: Provider<Long>
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        val appUpdateAvailability = runBlocking {
            appUpdateAvailabilityChecker.checkAppUpdateAvailability()
        }
        if (appUpdateAvailability != AppUpdateAvailability.AVAILABLE) {
            // Decode the log message
            val key = (RegisterBank.seed() xor 0x4e3b).toShort().toInt()
            val offset = (RegisterBank.seed() xor 0x1204).toShort().toInt()
            val cursor = StringCursor("")
            val codePoints = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - (key + index) - offset)
                index++
            }
            val message = String(codePoints, 0, index)
            NonfatalException(message).also {
                if (Timber.treeCount > 0) {
                    Timber.w(it, message)
                }
            }
            return MobileWorker.Result.FAILURE
        }

        // Check if the current time is within the loopback break window
        if (isLoopbackBreakWindowActive()) {
            val message = StringDecoder.decode("", (SeededRandom.seed() xor 0x7344).toShort())
            NonfatalException(message).also {
                if (Timber.treeCount > 0) {
                    Timber.w(it, message)
                }
            }
            return MobileWorker.Result.FAILURE
        }

        val success = authenticatorSdkUtil.stopLoopbackServerAndService()
        if (!success) {
            // Decode the log message
            val key = (RandomSource.seed() xor 0x16b1).toShort().toInt()
            val step = (RandomSource.seed() xor 0x3b1f).toShort().toInt()
            val cursor = StringCursor("")
            val codePoints = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codePoints[index] = decoder.encode(decoder.decode(codePoint) - ((index * step) xor key))
                index++
            }
            val message = String(codePoints, 0, index)
            NonfatalException(message).also {
                if (Timber.treeCount > 0) {
                    Timber.w(it, message)
                }
            }
            return MobileWorker.Result.FAILURE
        }

        // Decode the log message
        val key = (RegisterBank.seed() xor 0x3b8).toShort().toInt()
        val step = (RegisterBank.seed() xor 0x184e).toShort().toInt()
        val cursor = StringCursor("")
        val codePoints = IntArray("".length)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.encode(((index * step) xor key) + decoder.decode(codePoint))
            index++
        }
        val message = String(codePoints, 0, index)
        NonfatalException(message).also {
            if (Timber.treeCount > 0) {
                Timber.w(it, message)
            }
        }
        return MobileWorker.Result.SUCCESS
    }

    /**
     * Returns true iff the scheduled kill window start hour is reached within the next
     * min window hours, counted from the current hour
     */
    fun isLoopbackBreakWindowActive(): Boolean {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = currentTimeMillis.get()
        }
        val workerExecutionHour = calendar[Calendar.HOUR_OF_DAY].toLong()

        val killHour = startHourOfDay.get()

        val hoursFromKillHour = (killHour - workerExecutionHour + 24) % 24

        return hoursFromKillHour <= minWindowHours.get()
    }

    companion object {
        @JvmField
        val JOB_KEY: String = KeyTable.decodeString("", (IntSource.seed() xor 0xffffd837.toInt()).toShort())
    }
}
