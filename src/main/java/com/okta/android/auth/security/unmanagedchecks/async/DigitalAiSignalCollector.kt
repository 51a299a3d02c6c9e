package com.okta.android.auth.security.unmanagedchecks.async

import com.google.gson.Gson
import com.okta.android.auth.constants.IsProtected
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil
import com.okta.android.auth.security.unmanagedchecks.getSignal
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.api.signals.SignalCollector
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.signals.api.ErrorCode

import javax.inject.Inject

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.StringCursor

/**
 * A [SignalCollector] for the Digital.ai SDK.
 */
@Suppress("IgnoredCaughtException")
class DigitalAiSignalCollector @Inject constructor(
    @IsProtected private val isProtected: Boolean,
    private val digitalAISdkUtil: DigitalAISdkUtil,
    private val deviceClock: DeviceClock
) : SignalCollector {

    // The collector name is stored encoded and decoded character by character at construction.
    override val name: String = run {
        val base = (IntSource.seed() xor 0x7c36).toShort()
        val step = (IntSource.seed() xor 0x7892).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val decoder = CharDecoder.of(ch)
            val code = decoder.toCode(ch)
            codes[index] = decoder.fromCode(
                (KeyTable.keys[index % KeyTable.keys.size] xor (base + base + index * step)) + code
            )
            index++
        }
        String(codes, 0, index)
    }

    override suspend fun collect(signals: List<String>?): Result<SignalResult> = runCatching {
        var signalResult: SignalResult

        if (!isProtected) {
            signalResult = SignalResult(
                name,
                "",
                deviceClock.currentTimeMillis(),
                error = ErrorCode.PROVIDER_NOT_INSTALLED.error,
                errorCode = ErrorCode.PROVIDER_NOT_INSTALLED.errorCode
            )
        } else {
            val results = DigitalAISdkUtil.ALL_CHECKS.associate { checkId ->
                checkId.checkTypeName to digitalAISdkUtil.getSignal(checkId)
            }
            signalResult = SignalResult(
                name,
                signal = Gson().toJson(results),
                timeCollected = deviceClock.currentTimeMillis()
            )
        }

        return@runCatching signalResult
    }
}
