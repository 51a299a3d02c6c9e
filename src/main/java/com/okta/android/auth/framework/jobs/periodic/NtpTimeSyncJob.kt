package com.okta.android.auth.framework.jobs.periodic

import android.content.Context
import android.os.Bundle
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.NtpTimeUtil
import com.okta.android.auth.util.TAG
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.time.NtpTimeProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor

/** Fetches time from a NTP time server every [interval]. */
class NtpTimeSyncJob @Inject constructor(
    @JvmField val clock: DeviceClock,
    @JvmField val ntpTimeUtil: NtpTimeUtil,
    @JvmField val authenticatorSdkUtil: AuthenticatorSdkUtil
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        val first = (MaskSource.get() xor 0xfffff0a3.toInt()).toShort()
        val step = (MaskSource.get() xor 0xffffa824.toInt()).toShort()
        OkLog.i(TAG, decodeString("") { code, index ->
            (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (first + first + index * step)) + code
        })
        val offset = (OffsetSource.get() xor 0x4d16).toShort()
        OkLog.i(TAG, "${decodeString("") { code, index -> offset + index + code }}${clock is NtpTimeProvider}")
        authenticatorSdkUtil.setTimeProvider(clock)
        return runBlocking {
            if (ntpTimeUtil.forceSync(false)) {
                OkLog.i(TAG, KeyTable.decode("", (OffsetSource.get() xor 0x86a).toShort()))
                MobileWorker.Result.SUCCESS
            } else {
                val shift = (ShiftSource.get() xor 0xffffb1f3.toInt()).toShort()
                OkLog.w(TAG, decodeString("") { code, index ->
                    code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (shift + index))
                })
                MobileWorker.Result.RETRY
            }
        }
    }

    // Uses the default notification info of the worker.
    override fun getForegroundNotificationInfo(context: Context): MobileWorker.ForegroundNotificationInfo {
        return super.getForegroundNotificationInfo(context)
    }

    companion object {
        @JvmField
        val JOB_KEY: String = run {
            val seed = (SeedSource.get() xor 0xffff953f.toInt()).toShort()
            val step = (SeedSource.get() xor 0xfffffcb6.toInt()).toShort()
            decodeString("") { code, index ->
                code - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step + seed))
            }
        }
        val interval = TimeUnit.HOURS.toMillis(12)
    }
}

/** Rebuilds a string by passing each code point through [transform] together with its index. */
private inline fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val point = cursor.next()
        val decoder = CharDecoder.of(point)
        codes[index] = decoder.encode(transform(decoder.decode(point), index))
        index++
    }
    return String(codes, 0, index)
}
