package com.okta.devices.signals.collector

import com.okta.devices.api.device.DeviceEnrollment
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.api.signals.SignalCollector
import com.okta.devices.api.time.DeviceClock
import com.okta.devices.signals.api.ErrorCode
import com.okta.devices.signals.getCurrentTimeSeconds
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.StringCursor

/**
 * Collects device signals using the device enrollment API.
 */
internal class DeviceSignalCollector(private val deviceEnrollment: DeviceEnrollment,
                                     private val deviceClock: DeviceClock) : SignalCollector {
    // Collector name, decoded from an encoded string
    override val name: String = run {
        val key = (IntSource.value() xor 0x493d).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val current = cursor.next()
            val decoder = CharDecoder.of(current)
            codes[index] = decoder.charOf(
                decoder.codeOf(current) - (KeyTable.table[index % KeyTable.table.size].toInt() xor (key + index))
            )
            index++
        }
        String(codes, 0, index)
    }

    override suspend fun collect(signals: List<String>?): Result<SignalResult> {
        deviceEnrollment.deviceSignals().onSuccess { attestation ->
            return Result.success(
                SignalResult(
                    name = name,
                    signal = attestation,
                    timeCollected = getCurrentTimeSeconds(deviceClock)
                )
            )
        }
        return Result.success(SignalResult(
            name = name,
            signal = "",
            timeCollected = getCurrentTimeSeconds(deviceClock),
            error = ErrorCode.COLLECTION_FAILED.error,
            errorCode = ErrorCode.COLLECTION_FAILED.errorCode))
    }
}
